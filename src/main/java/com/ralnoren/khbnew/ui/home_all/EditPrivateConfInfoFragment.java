/*
 * A form for the private conference room. onCreateView builds the header and asks
 * PrivateConfPresenter for the room, and onPrivateConfSuccess fills the fields from the answer.
 * The user changes the name in a dialog, the mode from the conf_modes list, the document through
 * the system picker, and the passwords and switches in place. The save button sends whatever the
 * fields show at that moment, and the chosen mode is kept in the field mode, not in a view, so
 * that index is what goes to the server.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseBean;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.presenter.PrivateConfPresenter;
import com.ralnoren.khbnew.ui.home_all.bean.PrivateConfData;
import com.ralnoren.khbnew.utils.APPUtil;
import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.PrivateConfView;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.khbnew.widget.Item.ChooseNormalItemView;

/**
 * Shows the user's private conference room from the app server; its name, passwords, mode,
 * document and camera switches are edited here and saved with the header's right button.
 */
public class EditPrivateConfInfoFragment extends BaseFragment implements PrivateConfView {
    /**
     * Request code that onActivityResult matches to recognise the document picker's answer.
     */
    private static final int REQUEST_DOC = 2;
    @BindView(R.id.tv_conf_id)
    TextView tvConfId;
    @BindView(R.id.header_view)
    HeaderView headerView;
    @BindView(R.id.tv_conf_name)
    TextView tvConfName;
    @BindView(R.id.ll_conf_name_user_info)
    LinearLayout llConfNameUserInfo;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_main_password)
    EditText etMainPassword;
    @BindView(R.id.tv_live_id)
    TextView tvLiveId;
    @BindView(R.id.tv_live_name)
    TextView tvLiveName;
    @BindView(R.id.tv_live_psd)
    TextView tvLivePsd;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_doc)
    TextView tvDoc;
    @BindView(R.id.open_camera)
    ChooseNormalItemView open_camera;
    @BindView(R.id.open_main_camera)
    ChooseNormalItemView open_main_camera;
    @BindView(R.id.rl_confdoc)
    RelativeLayout rlConfdoc;
    @BindView(R.id.view_confdoc)
    View viewConfdoc;
    private PrivateConfPresenter presenter;
    /**
     * Mode labels, indexed by the server's mode number.
     */
    private String[] modes;
    /**
     * The selected index into modes; it is 0 until the server's answer or a choice sets it through
     * setMode.
     */
    private int mode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_private_conf_info, container, false);
        ButterKnife.bind(this, view);
        // Loaded before the request is sent, since setMode, called from the answer, reads this
        // array.
        modes = getResources().getStringArray(R.array.conf_modes);
        presenter = new PrivateConfPresenter(mContext, this);
        // On a tablet the back image is hidden and onLeftClick does nothing, so only phones leave
        // this screen through the header.
        headerView.setLeftImage(!APPUtil.isTabletDevice(mContext));
        headerView.setHeader(getString(R.string.private_conf)).setRightText(getString(R.string.save))
                .setOnBtnClickListener(new HeaderView.OnBtnClickListener() {
                    @Override
                    public void onLeftClick() {
                        if (!APPUtil.isTabletDevice(mContext)) {
                            // Pops this screen, or finishes the activity when there is nothing to
                            // pop.
                            FragmentManagerUtil.popBackStack(getFragmentManager(), mContext);
                        }
                    }

                    @Override
                    public void onRightClick() {
                        // Reads every value from the widgets at the moment of the click, plus the
                        // mode index kept in the field. A failed save leaves the form as it is and
                        // shows the error through onError.
                        presenter.savePrivateConf(SpUtils.getToken(mContext), tvConfName.getText().toString(),
                                etPassword.getText().toString(), etMainPassword.getText().toString(), mode,
                                tvDoc.getText().toString(), open_camera.isChecked(), open_main_camera.isChecked());
                    }
                });
        // The answer comes back later on the main thread, into onPrivateConfSuccess or onError.
        presenter.getPrivateConf(SpUtils.getToken(mContext));
        return view;
    }

    @OnClick({R.id.ll_conf_name_user_info, R.id.ll_confMode, R.id.rl_confdoc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_conf_name_user_info:
                // A new EditText for each dialog, prefilled with the current name. Only the
                // positive button copies it back, so cancelling leaves the name as it was.
                EditText name = new EditText(mContext);
                name.setText(tvConfName.getText());
                new AlertDialog.Builder(mContext).setTitle(R.string.conf_name).setView(name)
                        .setPositiveButton(R.string.yes, (dialog, which) -> tvConfName.setText(name.getText()))
                        .setNegativeButton(R.string.no, null)
                        .show();
                break;
            case R.id.ll_confMode:
                new AlertDialog.Builder(mContext).setTitle(R.string.conf_mode)
                        .setSingleChoiceItems(modes, mode, (dialog, which) -> {
                            setMode(which);
                            dialog.dismiss();
                        })
                        .show();
                break;
            case R.id.rl_confdoc:
                // Any file type may be picked; the result comes to onActivityResult with
                // REQUEST_DOC.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_DOC);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DOC && resultCode == Activity.RESULT_OK && data != null) {
            // Only the last segment of the picked Uri is kept as the document's name, e.g. a Uri
            // ending in /docs/plan.pdf gives plan.pdf.
            tvDoc.setText(data.getData().getLastPathSegment());
        }
    }

    /**
     * The one place that changes mode, keeping the field and the shown label together; an index
     * outside modes throws.
     */
    private void setMode(int mode) {
        this.mode = mode;
        tvMode.setText(modes[mode]);
    }

    @Override
    public void onPrivateConfSuccess(PrivateConfData data) {
        // Fills every field from the answer, overwriting any edits made before it arrived.
        PrivateConfData.DataBean room = data.getData();
        tvConfId.setText(room.getConfId());
        tvConfName.setText(room.getConfName());
        etPassword.setText(room.getPassword());
        etMainPassword.setText(room.getMainPassword());
        tvLiveId.setText(room.getLiveId());
        tvLiveName.setText(room.getLiveName());
        tvLivePsd.setText(room.getLivePassword());
        // Goes through setMode so the index is both kept for saving and shown.
        setMode(room.getMode());
        tvDoc.setText(room.getDoc());
        open_camera.setChecked(room.isOpenCamera());
        open_main_camera.setChecked(room.isOpenMainCamera());
    }

    @Override
    public void onSaveSuccess(BaseBean baseBean) {
        // Only shows a toast; the form stays open with the saved values.
        ToastUtils.showShort(mContext, getString(R.string.save_success));
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showErrorStatus(mContext, msg);
    }
}
