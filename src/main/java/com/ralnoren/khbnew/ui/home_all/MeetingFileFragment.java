package com.ralnoren.khbnew.ui.home_all;

import com.ralnoren.khbnew.base.BaseFragment;

/** A page of the cloud space. */
public class MeetingFileFragment extends BaseFragment {
}
