/*
 * Shows a cloud space screen made of a header, four tab labels (team, meeting files, my files,
 * phone video) each paired with a CardView marker, and a frame_layout1 container that holds one
 * child fragment at a time. onCreateView inflates the layout, binds the fields with ButterKnife,
 * then initView sets up the header and puts TeamFragment in the container. After that each tap
 * lands in onClickView, which highlights the tapped label, shows only its marker and swaps the
 * matching fragment into the container. All swaps go through the activity's fragment manager, so
 * the fragment must be attached when they run.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.utils.APPUtil;
import com.ralnoren.khbnew.utils.AppManager;
import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.khbnew.widget.Common.HeaderView;

/**
 * 云空间fragment
 */
public class HomeCloudSpaceFragment extends BaseFragment {
    /**
     * These fields are set by ButterKnife.bind in onCreateView and cannot be used before it runs.
     */
    @BindView(R.id.header_view)
    HeaderView headerView;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_meeting_file)
    TextView tvMeetingFile;
    @BindView(R.id.tv_my_file)
    TextView tvMyFile;
    @BindView(R.id.tv_phone_video)
    TextView tvPhoneVideo;
    /**
     * cardView through cardView3 mark the team, meeting file, my file and phone video tabs in that
     * order; onClickView keeps exactly one of them visible.
     */
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.card_view1)
    CardView cardView1;
    @BindView(R.id.card_view2)
    CardView cardView2;
    @BindView(R.id.card_view3)
    CardView cardView3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_cloud_space, container, false);
        // Binding has to come before initView, which dereferences headerView; the returned
        // Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Only phones get the left button and its listener, whose left tap finishes an activity
        // through AppManager; on tablets the header has neither.
        if (!APPUtil.isTabletDevice(mContext)) {//平板模式 不需要点击事件
            headerView.setLeftImage(true)
                    .setOnBtnClickListener(new HeaderView.OnBtnClickListener() {
                        @Override
                        public void onLeftClick() {
                            AppManager.getAppManager().finishActivity();
                        }

                        // Right taps are ignored.
                        @Override
                        public void onRightClick() {

                        }
                    });
        }

        headerView.setHeader(getString(R.string.cloud_space));
        setDefaultFragment();
    }

    /*添加默认Fragment*/
    private void setDefaultFragment() {
        // getActivity() is null once the fragment is detached, so this must run while attached, as
        // it does when called from onCreateView.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout1, new TeamFragment());
        // commitAllowingStateLoss lets the commit go through even after the activity has saved its
        // state, at the cost of this change being missing after a restore.
        transaction.commitAllowingStateLoss();
    }
    @OnClick({R.id.tv_meeting_file, R.id.tv_my_file, R.id.tv_phone_video, R.id.tv_team})
    public void onClickView(View v) {
        // Each case recolors all four labels and sets all four markers, so the end state does not
        // depend on which tab was active before; for example, tapping tv_my_file leaves tvMyFile
        // in mainColor, cardView2 visible, the other three labels in largeTextColor with their
        // cards gone, and MyFileFragment in frame_layout1.
        switch (v.getId()) {
            case R.id.tv_meeting_file:
                //会议文件
                tvMeetingFile.setTextColor(getResources().getColor(R.color.mainColor));
                cardView.setVisibility(View.GONE);
                cardView1.setVisibility(View.VISIBLE);
                cardView2.setVisibility(View.GONE);
                cardView3.setVisibility(View.GONE);
                tvTeam.setTextColor(getResources().getColor(R.color.largeTextColor));
                tvMyFile.setTextColor(getResources().getColor(R.color.largeTextColor));
                tvPhoneVideo.setTextColor(getResources().getColor(R.color.largeTextColor));
                FragmentManagerUtil.replaceFragment(getActivity().getSupportFragmentManager(), MeetingFileFragment.class, R.id.frame_layout1, null);
                break;
            case R.id.tv_my_file:
                //我的文件
                tvMyFile.setTextColor(getResources().getColor(R.color.mainColor));
                cardView.setVisibility(View.GONE);
                cardView1.setVisibility(View.GONE);
                cardView2.setVisibility(View.VISIBLE);
                cardView3.setVisibility(View.GONE);
                tvTeam.setTextColor(getResources().getColor(R.color.largeTextColor));
                tvMeetingFile.setTextColor(getResources().getColor(R.color.largeTextColor));
                tvPhoneVideo.setTextColor(getResources().getColor(R.color.largeTextColor));
                FragmentManagerUtil.replaceFragment(getActivity().getSupportFragmentManager(), MyFileFragment.class, R.id.frame_layout1, null);
                break;
            case R.id.tv_phone_video:
                //手机视屏
                tvPhoneVideo.setTextColor(getResources().getColor(R.color.mainColor));
                cardView.setVisibility(View.GONE);
                cardView1.setVisibility(View.GONE);
                cardView2.setVisibility(View.GONE);
                cardView3.setVisibility(View.VISIBLE);
                tvTeam.setTextColor(getResources().getColor(R.color.largeTextColor));
                tvMeetingFile.setTextColor(getResources().getColor(R.color.largeTextColor));
                tvMyFile.setTextColor(getResources().getColor(R.color.largeTextColor));
                FragmentManagerUtil.replaceFragment(getActivity().getSupportFragmentManager(), PhoneVideoFragment.class, R.id.frame_layout1, null);
                break;
            case R.id.tv_team:
                //团队
                tvTeam.setTextColor(getResources().getColor(R.color.mainColor));
                cardView.setVisibility(View.VISIBLE);
                cardView1.setVisibility(View.GONE);
                cardView2.setVisibility(View.GONE);
                cardView3.setVisibility(View.GONE);
                tvMeetingFile.setTextColor(getResources().getColor(R.color.largeTextColor));
                tvMyFile.setTextColor(getResources().getColor(R.color.largeTextColor));
                tvPhoneVideo.setTextColor(getResources().getColor(R.color.largeTextColor));
                FragmentManagerUtil.replaceFragment(getActivity().getSupportFragmentManager(), TeamFragment.class, R.id.frame_layout1, null);
                break;
            // Only the four ids above are wired to this method, so the default branch is reached
            // only by a direct call with some other view.
            default:
                break;
        }
    }
}
