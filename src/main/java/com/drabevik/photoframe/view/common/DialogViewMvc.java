/*
 * Wraps an AlertDialog whose message is fixed at creation and whose OK button runs the given
 * callback; Cancel only closes the dialog.
 */
package com.drabevik.photoframe.view.common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogViewMvc {
    private final AlertDialog mDialog;

    public DialogViewMvc(Context context, int messageId, Runnable onButtonClicked) {
        mDialog = new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onButtonClicked.run())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void openDialog(CharSequence title) {
        // The title is given at each open, so one dialog can be reopened with a different title.
        mDialog.setTitle(title);
        mDialog.show();
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }

    public void onDestroy() {
        dismissDialog();
    }
}
