/*
 * Callback for a successful close of the time plan, called after a code 0 answer.
 */
package com.ralnoren.khbnew.view.pay;

import com.ralnoren.khbnew.base.BaseBean;
import com.ralnoren.khbnew.view.BaseView;

public interface ClosePlanView extends BaseView {
    void onClosePlanSuccess(BaseBean baseBean);
}
