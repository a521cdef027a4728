package com.drabevik.photoframe.view.dialog;

import android.content.Context;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.view.common.DialogViewMvc;

public class AppSettingsDialog extends DialogViewMvc {
    public interface Listener {
        void onOpenAppSettingsMenuClicked();
    }

    public AppSettingsDialog(Context context, Listener listener) {
        super(context, R.string.dialog_app_settings, listener::onOpenAppSettingsMenuClicked);
    }
}
