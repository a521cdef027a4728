package com.drabevik.photoframe.view.dialog;

import android.content.Context;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.view.common.DialogViewMvc;

public class StoreDialog extends DialogViewMvc {
    public interface Listener {
        void onClicked();
    }

    public StoreDialog(Context context, Listener listener) {
        super(context, R.string.dialog_store, listener::onClicked);
    }
}
