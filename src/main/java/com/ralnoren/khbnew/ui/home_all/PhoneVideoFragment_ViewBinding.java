/*
 * Wires a PhoneVideoFragment to its inflated layout and undoes that wiring in unbind. The
 * constructor looks up the refresh layout and the recycler view into the fragment's fields, and
 * routes taps on the tv_add view to onClickView. Create it once for each inflated view, and call
 * unbind once when that view goes away.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;

public class PhoneVideoFragment_ViewBinding implements Unbinder {
  private PhoneVideoFragment target;

  private View tvAddClick;

  @UiThread
  public PhoneVideoFragment_ViewBinding(final PhoneVideoFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The add view is kept only in tvAddClick, not in a fragment field, so that unbind can detach
    // its listener later.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClickView'");
    tvAddClick = view;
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
    PhoneVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    tvAddClick.setOnClickListener(null);
    tvAddClick = null;
  }
}
