package com.drabevik.photoframe.view.dialog;

import android.content.Context;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.view.common.DialogViewMvc;

public class ExitDialog extends DialogViewMvc {
    public interface Listener {
        void onExitClicked();
    }

    public ExitDialog(Context context, Listener listener) {
        super(context, R.string.dialog_exit, listener::onExitClicked);
    }
}
