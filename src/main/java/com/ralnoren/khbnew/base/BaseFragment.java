/*
 * Base of the app's fragments: it keeps the attached Context for subclasses and releases a
 * ButterKnife binding when the view is destroyed.
 */
package com.ralnoren.khbnew.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import butterknife.Unbinder;

public class BaseFragment extends Fragment {
    protected Context mContext;
    /** Set by fragments that bind their views with ButterKnife; released with the view. */
    protected Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set at attach, so mContext is usable from onCreateView on.
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled after unbinding so a later view's binding starts from an empty field.
            unbinder = null;
        }
    }
}
