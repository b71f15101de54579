/*
 * Callbacks for loading and saving the private conference room, each called on the main thread
 * after a code 0 answer.
 */
package com.ralnoren.khbnew.view;

import com.ralnoren.khbnew.base.BaseBean;
import com.ralnoren.khbnew.ui.home_all.bean.PrivateConfData;

public interface PrivateConfView extends BaseView {
    void onPrivateConfSuccess(PrivateConfData data);

    void onSaveSuccess(BaseBean baseBean);
}
