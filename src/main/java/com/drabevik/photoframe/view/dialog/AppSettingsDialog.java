/*
 * Callback DialogFactory runs when OK is pressed on the app-settings dialog.
 */
package com.drabevik.photoframe.view.dialog;

public class AppSettingsDialog {
    public interface Listener {
        void onOpenAppSettingsMenuClicked();
    }
}
