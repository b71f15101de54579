/*
 * Asks the app server for the current plan, or to close a time plan, sending the saved token. The
 * view passed in must implement CurrentPlanView or ClosePlanView for the call used, since each
 * call casts mView.
 */
package com.ralnoren.khbnew.presenter;

import android.content.Context;

import com.ralnoren.khbnew.base.BaseBean;
import com.ralnoren.khbnew.ui.home_all.bean.CurrentData;
import com.ralnoren.khbnew.view.BaseView;
import com.ralnoren.khbnew.view.pay.ClosePlanView;
import com.ralnoren.khbnew.view.pay.CurrentPlanView;

/** The user's plan on the app server. */
public class PayPresenter extends BasePresenter {
    public PayPresenter(Context context, BaseView view) {
        super(context, view);
    }

    public void currentplan(String token) {
        // The cast is evaluated when this line runs, so a view without CurrentPlanView throws here
        // rather than when the answer comes.
        post("plan/current", CurrentData.class, ((CurrentPlanView) mView)::onPlanListSuccess, "token", token);
    }

    public void closeTimePlan(String token) {
        post("plan/close", BaseBean.class, ((ClosePlanView) mView)::onClosePlanSuccess, "token", token);
    }
}
