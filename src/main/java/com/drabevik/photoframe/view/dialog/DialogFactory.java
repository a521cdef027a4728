package com.drabevik.photoframe.view.dialog;

import android.content.Context;

import com.drabevik.photoframe.view.common.DialogViewMvc;

public class DialogFactory {
    private final Context mContext;

    public DialogFactory(Context context) {
        mContext = context;
    }

    public DialogViewMvc getStoreDialog(StoreDialog.Listener listener) {
        return new StoreDialog(mContext, listener);
    }

    public DialogViewMvc getExitDialog(ExitDialog.Listener listener) {
        return new ExitDialog(mContext, listener);
    }

    public DialogViewMvc getAppSettingsDialog(AppSettingsDialog.Listener listener) {
        return new AppSettingsDialog(mContext, listener);
    }

    public DialogViewMvc getWatchAdDialog(WatchAdDialog.Listener listener) {
        return new WatchAdDialog(mContext, listener);
    }

    public DialogViewMvc getDeleteConfirmationDialog(DeleteConfirmationDialog.Listener listener) {
        return new DeleteConfirmationDialog(mContext, listener);
    }
}
