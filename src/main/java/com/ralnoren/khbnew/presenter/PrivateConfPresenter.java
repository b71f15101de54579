/*
 * Loads and saves the private conference room through BasePresenter.post. Every field is sent as a
 * string form value, and answers are routed to PrivateConfView.
 */
package com.ralnoren.khbnew.presenter;

import android.content.Context;

import com.ralnoren.khbnew.base.BaseBean;
import com.ralnoren.khbnew.ui.home_all.bean.PrivateConfData;
import com.ralnoren.khbnew.view.PrivateConfView;

/** The user's private conference room on the app server. */
public class PrivateConfPresenter extends BasePresenter {
    /**
     * Kept with its own type so the callbacks need no cast of mView.
     */
    private final PrivateConfView view;

    public PrivateConfPresenter(Context context, PrivateConfView view) {
        super(context, view);
        this.view = view;
    }

    public void getPrivateConf(String token) {
        post("conf/get", PrivateConfData.class, view::onPrivateConfSuccess, "token", token);
    }

    public void savePrivateConf(String token, String confName, String password, String mainPassword,
                                int mode, String doc, boolean openCamera, boolean openMainCamera) {
        // Numbers and booleans are sent as text: for example, mode 1 becomes "1" and openCamera
        // true becomes "true".
        post("conf/save", BaseBean.class, view::onSaveSuccess, "token", token, "confName", confName,
                "password", password, "mainPassword", mainPassword, "mode", String.valueOf(mode), "doc", doc,
                "openCamera", String.valueOf(openCamera), "openMainCamera", String.valueOf(openMainCamera));
    }
}
