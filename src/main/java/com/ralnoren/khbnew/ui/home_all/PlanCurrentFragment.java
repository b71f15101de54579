/*
 * Shows the user's current plan as one line of text plus an action button, and fetches it again
 * from the server each time the fragment resumes. onResume asks currentPresenter for the plan with
 * the stored token, and the answer arrives in onPlanListSuccess, which caches it in data and picks
 * the texts. A tap on the button either asks to close a type 2 plan through closePlanPresenter or
 * posts an UpPlanEvent for other screens to handle. A successful close triggers the same fetch
 * again.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseBean;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.presenter.PayPresenter;
import com.ralnoren.khbnew.ui.home_all.bean.CurrentData;
import com.ralnoren.khbnew.ui.home_all.dialog.ClosePlanDialog;
import com.ralnoren.khbnew.ui.login.event.UpPlanEvent;
import com.ralnoren.khbnew.utils.DateUtil;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.pay.ClosePlanView;
import com.ralnoren.khbnew.view.pay.CurrentPlanView;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class PlanCurrentFragment extends BaseFragment implements CurrentPlanView,ClosePlanView {
    private static PlanCurrentFragment planFragment;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_up_plan)
    TextView tvUpPlan;
    private PayPresenter currentPresenter;
    private PayPresenter closePlanPresenter;
    /**
     * Last plan received from the server; it is null until the first successful response, so a tap
     * before then takes the event branch.
     */
    private CurrentData.DataBean data;

    /**
     * Returns one shared instance, created on the first call and again once it is destroyed. It is
     * not synchronized, so call it from the main thread.
     */
    public static PlanCurrentFragment getInstance() {
        if (planFragment == null)
            planFragment = new PlanCurrentFragment();
        return planFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_plan_empty, container, false);
        ButterKnife.bind(this, view);
        // Both presenters report back to this fragment, which implements both view interfaces;
        // onResume needs currentPresenter to be built here first.
        currentPresenter = new PayPresenter(mContext, this);
        closePlanPresenter = new PayPresenter(mContext, this);

        return view;
    }

    @OnClick({R.id.tv_up_plan})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_up_plan:
                // The choice rests on plan type alone, so a type 2 plan opens the close dialog
                // whatever its end time.
                if (data != null && data.getPlan_type() == 2) {
                    final ClosePlanDialog dialog = new ClosePlanDialog(mContext, getString(R.string.sure_close, data.getPlanName()));
                    dialog.setYesOnclickListener(() -> {
                        dialog.dismiss();
                        // The close request runs only after the user confirms, and its success
                        // lands in onClosePlanSuccess.
                        closePlanPresenter.closeTimePlan(SpUtils.getToken(mContext));
                    });
                    dialog.setNoOnclickListener(() -> {
                        dialog.dismiss();
                    });
                    dialog.show();
                } else {
                    EventBus.getDefault().post(new UpPlanEvent());
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        currentPresenter.currentplan( SpUtils.getToken( mContext));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (planFragment == this)
            planFragment = null;
    }

    @Override
    public void onPlanListSuccess(CurrentData data) {
        this.data = data.getData();
        // An empty end time selects the running-plan texts: type 2 gets a close button and a text
        // that names the participants, and other types get a check button.
        if (TextUtils.isEmpty(this.data.getEndTime())) {
            if (this.data.getPlan_type() == 2) {
                tvUpPlan.setText(getString(R.string.close_plan));
                tvPlan.setText(getResources().getString(R.string.plan_current_1, this.data.getPlanName(), this.data.getParticipant()));
            } else {
                tvUpPlan.setText(getString(R.string.check_plan));
                tvPlan.setText(getResources().getString(R.string.plan_current_2, this.data.getPlanName()));
            }
        } else {
            tvUpPlan.setText(getString(R.string.plan_empty_name));
            // The last argument is the number of days from today's formatted date to the end time,
            // turned into a string by concatenation.
            tvPlan.setText(getResources().getString(R.string.plan_current_3, this.data.getPlanName(), this.data.getParticipant(), DateUtil.getIntervalDays(DateUtil.getDateFormat(new Date()), this.data.getEndTime()) + ""));
        }

    }

    @Override
    public void onError(String msg) {
        ToastUtils.showErrorStatus(mContext, msg);
    }

    @Override
    public void onClosePlanSuccess(BaseBean baseBean) {
        // Fetching the plan again after a close lets onPlanListSuccess redraw the button and the
        // text from the server's new state.
        currentPresenter.currentplan( SpUtils.getToken( mContext));
    }
}
