/*
 * Hands text to other apps through intents, or puts it on the clipboard.
 */
package com.ralnoren.khbnew.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CommonUtils {
    public static void sendEmail(Context context, String subject, String text) {
        // ACTION_SENDTO with an empty mailto address limits the choice to email apps and leaves
        // the recipient for the user to fill.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text));
    }

    public static void sendSms(Context context, String number, String text) {
        // The number goes into the smsto Uri and the text into the sms_body extra, which messaging
        // apps read.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number))
                .putExtra("sms_body", text));
    }

    public static void copyPlainString(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is null; only the text is copied.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
