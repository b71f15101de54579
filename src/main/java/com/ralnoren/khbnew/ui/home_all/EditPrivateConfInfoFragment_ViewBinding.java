/*
 * Wires an EditPrivateConfInfoFragment to its inflated layout. The constructor looks up each
 * required view in source, stores it in the fragment's matching field, and hooks three clickable
 * containers to the fragment's onViewClicked through debouncing listeners. unbind reverses this by
 * clearing every field it set and detaching the three listeners. The two steps pair up one to one,
 * and unbind may run only once, because it nulls target and a second call throws.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.khbnew.widget.Item.ChooseNormalItemView;

public class EditPrivateConfInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value here is what marks the bindings as
     * cleared.
     */
    private EditPrivateConfInfoFragment target;

    /**
     * These three hold the clickable views only so unbind can remove their listeners; the
     * ll_confMode view has no field on the fragment, so llConfModeClick is its sole reference
     * here.
     */
    private View llConfNameUserInfoClick;
    private View rlConfdocClick;
    private View llConfModeClick;

    @UiThread
    public EditPrivateConfInfoFragment_ViewBinding(final EditPrivateConfInfoFragment target, View source) {
        this.target = target;

        target.tvConfId = Utils.findRequiredViewAsType(source, R.id.tv_conf_id, "field 'tvConfId'", TextView.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
        target.tvConfName = Utils.findRequiredViewAsType(source, R.id.tv_conf_name, "field 'tvConfName'", TextView.class);
        View view;
        // The description names both the field and the click method, so if the id is absent from
        // the layout the thrown error points at both of them.
        view = Utils.findRequiredView(source, R.id.ll_conf_name_user_info, "field 'llConfNameUserInfo' and method 'onViewClicked'");
        // castView checks the view already found against LinearLayout instead of looking it up a
        // second time.
        target.llConfNameUserInfo = Utils.castView(view, R.id.ll_conf_name_user_info, "field 'llConfNameUserInfo'", LinearLayout.class);
        llConfNameUserInfoClick = view;
        // The listener ignores a click that arrives before the previous one has been handled, so a
        // quick double tap calls onViewClicked once; all three listeners call the same method,
        // which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etMainPassword = Utils.findRequiredViewAsType(source, R.id.et_main_password, "field 'etMainPassword'", EditText.class);
        target.tvLiveId = Utils.findRequiredViewAsType(source, R.id.tv_live_id, "field 'tvLiveId'", TextView.class);
        target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
        target.tvLivePsd = Utils.findRequiredViewAsType(source, R.id.tv_live_psd, "field 'tvLivePsd'", TextView.class);
        target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
        target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tv_doc, "field 'tvDoc'", TextView.class);
        target.open_camera = Utils.findRequiredViewAsType(source, R.id.open_camera, "field 'open_camera'", ChooseNormalItemView.class);
        target.open_main_camera = Utils.findRequiredViewAsType(source, R.id.open_main_camera, "field 'open_main_camera'", ChooseNormalItemView.class);
        view = Utils.findRequiredView(source, R.id.rl_confdoc, "field 'rlConfdoc' and method 'onViewClicked'");
        target.rlConfdoc = Utils.castView(view, R.id.rl_confdoc, "field 'rlConfdoc'", RelativeLayout.class);
        rlConfdocClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewConfdoc stays a plain View, so no type check is made on it.
        target.viewConfdoc = Utils.findRequiredView(source, R.id.view_confdoc, "field 'viewConfdoc'");
        // ll_confMode is bound only for its click and gets no fragment field.
        view = Utils.findRequiredView(source, R.id.ll_confMode, "method 'onViewClicked'");
        llConfModeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPrivateConfInfoFragment target = this.target;
        // A second unbind fails here rather than reaching the already nulled click views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfId = null;
        target.headerView = null;
        target.tvConfName = null;
        target.llConfNameUserInfo = null;
        target.etPassword = null;
        target.etMainPassword = null;
        target.tvLiveId = null;
        target.tvLiveName = null;
        target.tvLivePsd = null;
        target.tvMode = null;
        target.tvDoc = null;
        target.open_camera = null;
        target.open_main_camera = null;
        target.rlConfdoc = null;
        target.viewConfdoc = null;

        // Dropping the listeners releases the anonymous classes' hold on the fragment, so views
        // that outlive it do not keep it reachable.
        llConfNameUserInfoClick.setOnClickListener(null);
        llConfNameUserInfoClick = null;
        rlConfdocClick.setOnClickListener(null);
        rlConfdocClick = null;
        llConfModeClick.setOnClickListener(null);
        llConfModeClick = null;
    }
}
