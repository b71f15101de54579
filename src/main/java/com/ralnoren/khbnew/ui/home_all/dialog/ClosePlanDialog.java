/*
 * A confirmation AlertDialog whose yes and no buttons call back through OnDialogClickListener. As
 * with any AlertDialog button, a click also closes the dialog.
 */
package com.ralnoren.khbnew.ui.home_all.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.ralnoren.khbnew.R;

/** Asks to confirm the message with yes or no. */
public class ClosePlanDialog extends AlertDialog {
    public ClosePlanDialog(Context context, String message) {
        super(context);
        setMessage(message);
    }

    public void setYesOnclickListener(OnDialogClickListener listener) {
        // The listener is called with no arguments; the dialog and button index are dropped.
        setButton(BUTTON_POSITIVE, getContext().getString(R.string.yes), (dialog, which) -> listener.onClick());
    }

    public void setNoOnclickListener(OnDialogClickListener listener) {
        setButton(BUTTON_NEGATIVE, getContext().getString(R.string.no), (dialog, which) -> listener.onClick());
    }

    public interface OnDialogClickListener {
        void onClick();
    }
}
