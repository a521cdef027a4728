package com.drabevik.photoframe.view.dialog;

import android.content.Context;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.view.common.DialogViewMvc;

public class WatchAdDialog extends DialogViewMvc {
    public interface Listener {
        void onWatchMenuClicked();
    }

    public WatchAdDialog(Context context, Listener listener) {
        super(context, R.string.dialog_watch_ad, listener::onWatchMenuClicked);
    }
}
