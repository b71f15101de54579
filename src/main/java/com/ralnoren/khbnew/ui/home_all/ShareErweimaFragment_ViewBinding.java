/*
 * Connects ShareErweimaFragment to its layout. It fills headerView and attaches a debouncing click
 * listener to each of the five option rows, and every listener forwards to onClickView, which
 * tells the rows apart by view id. Each row is a required view, so a layout that lacks one fails
 * when it is bound. unbind clears the field, detaches the five listeners and may run only once.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.widget.Common.HeaderView;

public class ShareErweimaFragment_ViewBinding implements Unbinder {
  private ShareErweimaFragment target;

  /**
   * These five fields exist only so that unbind can reach the rows again, because the fragment
   * holds no reference to them.
   */
  private View llWechatClick;

  private View llEmailClick;

  private View llSmsClick;

  private View llLinkClick;

  private View llSaveClick;

  @UiThread
  public ShareErweimaFragment_ViewBinding(final ShareErweimaFragment target, View source) {
    this.target = target;

    View view;
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    // The lookups can come in any order, and each row gets its own listener instance that forwards
    // in the same way.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClickView'");
    llWechatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onClickView'");
    llEmailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms, "method 'onClickView'");
    llSmsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link, "method 'onClickView'");
    llLinkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClickView'");
    llSaveClick = view;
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
    ShareErweimaFragment target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the row views no
    // longer hold on to the fragment.
    llWechatClick.setOnClickListener(null);
    llWechatClick = null;
    llEmailClick.setOnClickListener(null);
    llEmailClick = null;
    llSmsClick.setOnClickListener(null);
    llSmsClick = null;
    llLinkClick.setOnClickListener(null);
    llLinkClick = null;
    llSaveClick.setOnClickListener(null);
    llSaveClick = null;
  }
}
