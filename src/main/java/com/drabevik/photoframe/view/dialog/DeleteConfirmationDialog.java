package com.drabevik.photoframe.view.dialog;

import android.content.Context;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.view.common.DialogViewMvc;

public class DeleteConfirmationDialog extends DialogViewMvc {
    public interface Listener {
        void onDeleteMenuClicked();
    }

    public DeleteConfirmationDialog(Context context, Listener listener) {
        super(context, R.string.dialog_delete, listener::onDeleteMenuClicked);
    }
}
