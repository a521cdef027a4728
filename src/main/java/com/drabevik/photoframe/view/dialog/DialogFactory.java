/*
 * Each method pairs a message string resource with one listener method, which DialogViewMvc runs
 * on OK, and every call builds a new dialog.
 */
package com.drabevik.photoframe.view.dialog;

import android.content.Context;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.view.common.DialogViewMvc;

/** Fills a DialogViewMvc with each named dialog's text and Listener. */
public class DialogFactory {
    /**
     * The context the dialogs are built on; ControllerCompositionRoot passes its activity.
     */
    private final Context mContext;

    public DialogFactory(Context context) {
        mContext = context;
    }

    public DialogViewMvc getStoreDialog(StoreDialog.Listener listener) {
        // The method reference is bound now, so a null listener throws here, not when the button
        // is pressed.
        return new DialogViewMvc(mContext, R.string.dialog_store, listener::onClicked);
    }

    public DialogViewMvc getExitDialog(ExitDialog.Listener listener) {
        return new DialogViewMvc(mContext, R.string.dialog_exit, listener::onExitClicked);
    }

    public DialogViewMvc getAppSettingsDialog(AppSettingsDialog.Listener listener) {
        return new DialogViewMvc(mContext, R.string.dialog_app_settings, listener::onOpenAppSettingsMenuClicked);
    }

    public DialogViewMvc getWatchAdDialog(WatchAdDialog.Listener listener) {
        return new DialogViewMvc(mContext, R.string.dialog_watch_ad, listener::onWatchMenuClicked);
    }

    public DialogViewMvc getDeleteConfirmationDialog(DeleteConfirmationDialog.Listener listener) {
        return new DialogViewMvc(mContext, R.string.dialog_delete, listener::onDeleteMenuClicked);
    }
}
