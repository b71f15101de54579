/*
 * Offers several ways to pass on the app's download link: email, SMS, copying it to the clipboard,
 * sharing it through OneShareUtils, or saving a bundled image to the gallery. onCreateView binds
 * the layout and keeps the unbinder. initView then sets the header title and, on phones only, a
 * back arrow. Each option row calls onClickView, which builds the hint-plus-link message from
 * string resources and hands it to the matching helper.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.utils.APPUtil;
import com.ralnoren.khbnew.utils.CommonUtils;
import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.khbnew.utils.OneShareUtils;
import com.ralnoren.khbnew.utils.PictureUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.widget.Common.HeaderView;

public class ShareErweimaFragment extends BaseFragment {
	@BindView(R.id.header_view)
	HeaderView headerView;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_share_erweima, container, false);
		// Binding must come before initView, because initView reads headerView.
		unbinder = ButterKnife.bind(this, view);
		initView();
		return view;
	}

	private void initView() {
		// Tablets get no back arrow, and onLeftClick also does nothing on a tablet, so the header
		// never pops the back stack there.
		if (!APPUtil.isTabletDevice(mContext))
			headerView.setLeftImage(true);
		headerView.setHeader(getString(R.string.share_download_link))
				.setOnBtnClickListener(new HeaderView.OnBtnClickListener() {
					@Override
					public void onLeftClick() {
						if (!APPUtil.isTabletDevice(mContext)) {
							FragmentManagerUtil.popBackStack(getFragmentManager(), mContext);
						}
					}

					@Override
					public void onRightClick() {

					}
				});

	}

	@OnClick({R.id.ll_email, R.id.ll_sms, R.id.ll_wechat, R.id.ll_link, R.id.ll_save})
	public void onClickView(View view) {
		switch (view.getId()) {
			case R.id.ll_email:
				// The body is the localized hint with the app name filled in, then the down_free
				// text, then the fixed link; the copy and SMS cases build the same string.
				CommonUtils.sendEmail(mContext, mContext.getResources().getString(R.string.application_name), getResources().getString(R.string.down_free_hint, getResources().getString(R.string.application_name)) + getResources().getString(R.string.down_free) + "https://a.app.qq.com/o/simple.jsp?pkgname=com.ralnoren.khb");
				break;
			case R.id.ll_link:
				CommonUtils.copyPlainString(mContext, getResources().getString(R.string.down_free_hint, getResources().getString(R.string.application_name)) + getResources().getString(R.string.down_free) + "https://a.app.qq.com/o/simple.jsp?pkgname=com.ralnoren.khb");
				ToastUtils.showShort(mContext, getString(R.string.copy_success));
				break;
			case R.id.ll_save:
				// The bundled erweima drawable is decoded again on every tap and then saved; the
				// toast appears as soon as the save call returns.
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.erweima);
				PictureUtils.saveImageToGallery(mContext, bitmap);
				ToastUtils.showLong(mContext, getString(R.string.save_album));
				break;
			case R.id.ll_sms:
				CommonUtils.sendSms(mContext, "", getResources().getString(R.string.down_free_hint, getResources().getString(R.string.application_name)) + getResources().getString(R.string.down_free) + "https://a.app.qq.com/o/simple.jsp?pkgname=com.ralnoren.khb");
				break;
			case R.id.ll_wechat:
				// Unlike the other cases, the link, the hint and the down_free text are passed as
				// separate arguments, not as one joined string.
				OneShareUtils.shareByWeChat(mContext, "https://a.app.qq.com/o/simple.jsp?pkgname=com.ralnoren.khb", getResources().getString(R.string.down_free_hint, getResources().getString(R.string.application_name)), getResources().getString(R.string.down_free));
				break;
		}
	}
}
