/*
 * Base of the presenters: each subclass call names a server path, an answer class and a callback.
 * post then runs the request on a new thread, parses the JSON with Gson and switches back to the
 * main thread through a Handler before touching the view. An answer with code 0 goes to the
 * callback, and any other code or any exception goes to BaseView.onError, so a screen gets one of
 * the two per call.
 */
package com.ralnoren.khbnew.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ralnoren.khbnew.base.BaseBean;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.view.BaseView;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Posts a form to the app server off the main thread and hands the JSON answer, on the main
 * thread, to the callback, or its message to the view's onError.
 */
public class BasePresenter {
    protected final Context mContext;
    protected final BaseView mView;

    public BasePresenter(Context context, BaseView view) {
        this.mContext = context;
        this.mView = view;
    }

    protected interface Callback<T> {
        void onSuccess(T answer);
    }

    /** params are names and values in turn. */
    protected <T extends BaseBean> void post(String path, Class<T> type, Callback<T> callback, String... params) {
        // The base address is read on the calling thread, so a server change in the settings
        // applies to calls made after it.
        String url = SpUtils.getServer(mContext) + path;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                StringBuilder form = new StringBuilder();
                // Example: params "token", "abc" give the form token=abc, and a second pair is
                // joined with &. Only values are URL-encoded, and params must come in name and
                // value pairs.
                for (int i = 0; i < params.length; i += 2) {
                    form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // With output enabled, HttpURLConnection sends a POST with the form as its body.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
                T answer;
                // An HTTP error status makes getInputStream throw, which also ends in onError.
                try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                    answer = new Gson().fromJson(in, type);
                }
                // Both outcomes are posted to the main looper because views may only be touched on
                // the UI thread.
                main.post(() -> {
                    if (answer.getCode() == 0) {
                        callback.onSuccess(answer);
                    } else {
                        mView.onError(answer.getMsg());
                    }
                });
            } catch (Exception e) {
                main.post(() -> mView.onError(e.toString()));
            }
        }).start();
    }
}
