/*
 * Callback DialogFactory runs when OK is pressed on the watch-ad dialog.
 */
package com.drabevik.photoframe.view.dialog;

public class WatchAdDialog {
    public interface Listener {
        void onWatchMenuClicked();
    }
}
