/*
 * Binds PlanCurrentFragment's two text views from its layout and sends taps on tv_up_plan to
 * onClickView. unbind undoes both and throws if it is called a second time.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;

public class PlanCurrentFragment_ViewBinding implements Unbinder {
  private PlanCurrentFragment target;

  private View tvUpPlanClick;

  @UiThread
  public PlanCurrentFragment_ViewBinding(final PlanCurrentFragment target, View source) {
    this.target = target;

    View view;
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    // tv_up_plan is looked up once and serves both as the tvUpPlan field and as the click source;
    // the lookup fails if the layout lacks that view.
    view = Utils.findRequiredView(source, R.id.tv_up_plan, "field 'tvUpPlan' and method 'onClickView'");
    target.tvUpPlan = Utils.castView(view, R.id.tv_up_plan, "field 'tvUpPlan'", TextView.class);
    tvUpPlanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanCurrentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail the check above.
    this.target = null;

    target.tvPlan = null;
    target.tvUpPlan = null;

    tvUpPlanClick.setOnClickListener(null);
    tvUpPlanClick = null;
  }
}
