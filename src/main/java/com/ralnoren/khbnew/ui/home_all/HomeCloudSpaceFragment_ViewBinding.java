/*
 * Connects a HomeCloudSpaceFragment to its inflated layout. The constructor finds each required
 * view in source, stores it in the matching field, and sends clicks on the four tab labels to
 * onClickView through debouncing listeners. unbind clears each field set here and removes the four
 * listeners. It may be called once, since it nulls target and a second call throws.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.widget.Common.HeaderView;

public class HomeCloudSpaceFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null marks the bindings as cleared.
     */
    private HomeCloudSpaceFragment target;

    /**
     * Tab views are kept here so unbind can detach their listeners after the fragment's fields are
     * nulled.
     */
    private View tvTeamClick;
    private View tvMeetingFileClick;
    private View tvMyFileClick;
    private View tvPhoneVideoClick;

    @UiThread
    public HomeCloudSpaceFragment_ViewBinding(final HomeCloudSpaceFragment target, View source) {
        this.target = target;

        target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
        View view;
        // If tv_team is missing from the layout this throws, naming both tvTeam and onClickView
        // from the description.
        view = Utils.findRequiredView(source, R.id.tv_team, "field 'tvTeam' and method 'onClickView'");
        target.tvTeam = Utils.castView(view, R.id.tv_team, "field 'tvTeam'", TextView.class);
        tvTeamClick = view;
        // A click arriving before the previous one has been handled is dropped, so a double tap
        // does not switch tabs twice; all four listeners share onClickView, which branches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Each marker card is bound right after its tab label, and the cards carry no click
        // handler.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_meeting_file, "field 'tvMeetingFile' and method 'onClickView'");
        target.tvMeetingFile = Utils.castView(view, R.id.tv_meeting_file, "field 'tvMeetingFile'", TextView.class);
        tvMeetingFileClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.cardView1 = Utils.findRequiredViewAsType(source, R.id.card_view1, "field 'cardView1'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_file, "field 'tvMyFile' and method 'onClickView'");
        target.tvMyFile = Utils.castView(view, R.id.tv_my_file, "field 'tvMyFile'", TextView.class);
        tvMyFileClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.cardView2 = Utils.findRequiredViewAsType(source, R.id.card_view2, "field 'cardView2'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone_video, "field 'tvPhoneVideo' and method 'onClickView'");
        target.tvPhoneVideo = Utils.castView(view, R.id.tv_phone_video, "field 'tvPhoneVideo'", TextView.class);
        tvPhoneVideoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.cardView3 = Utils.findRequiredViewAsType(source, R.id.card_view3, "field 'cardView3'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCloudSpaceFragment target = this.target;
        // Calling unbind twice fails here instead of reaching the null click-view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerView = null;
        target.tvTeam = null;
        target.cardView = null;
        target.tvMeetingFile = null;
        target.cardView1 = null;
        target.tvMyFile = null;
        target.cardView2 = null;
        target.tvPhoneVideo = null;
        target.cardView3 = null;

        // Removing the listeners drops their reference to the fragment, so the detached views do
        // not keep it alive.
        tvTeamClick.setOnClickListener(null);
        tvTeamClick = null;
        tvMeetingFileClick.setOnClickListener(null);
        tvMeetingFileClick = null;
        tvMyFileClick.setOnClickListener(null);
        tvMyFileClick = null;
        tvPhoneVideoClick.setOnClickListener(null);
        tvPhoneVideoClick = null;
    }
}
