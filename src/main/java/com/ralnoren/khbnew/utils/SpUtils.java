/*
 * Reads the app's settings from one private SharedPreferences file named by NAME.
 */
package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnoren.khbnew.R;

/** The app's settings: the signed-in user's token, written at sign-in, and the app server's address. */
public class SpUtils {
    public static final String NAME = "khbnew";
    public static final String TOKEN = "token";
    public static final String SERVER = "server";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        // Returns an empty string when no token was stored.
        return sp(context).getString(TOKEN, "");
    }

    public static String getServer(Context context) {
        // BasePresenter appends paths such as conf/get directly to this value, so they join
        // correctly only when the stored value ends with a slash.
        return sp(context).getString(SERVER, context.getString(R.string.app_server));
    }
}
