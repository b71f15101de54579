/*
 * Shares a link as plain text with one app, chosen by package name.
 */
package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.content.Intent;

public class OneShareUtils {
    /** Hands the link with its title and description to WeChat, another app. */
    public static void shareByWeChat(Context context, String url, String title, String description) {
        // setPackage delivers the intent only to that app; if it is not installed, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_SEND)
                .setPackage("com.tencent.mm")
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + description + url));
    }
}
