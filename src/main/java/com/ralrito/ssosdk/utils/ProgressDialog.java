/*
 * Keeps at most one non-cancelable progress dialog open through a process-wide singleton.
 */
package com.ralrito.ssosdk.utils;

import android.app.Dialog;
import android.content.Context;

import com.ralrito.ssosdk.R;

public class ProgressDialog {
    private static ProgressDialog instance;
    private Dialog dialog;

    public static ProgressDialog getInstance() {
        if (instance == null) instance = new ProgressDialog();
        return instance;
    }

    public void show(Context context) {
        // Closing any earlier dialog first keeps only one on screen and drops the reference to its
        // context.
        dismiss();
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.itg_layout_progress_dialog);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // The reference is cleared even when the dialog was not showing, so dismiss can be called
        // any number of times.
        dialog = null;
    }
}
