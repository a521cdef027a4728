/*
 * Callback DialogFactory runs when OK is pressed on the exit dialog.
 */
package com.drabevik.photoframe.view.dialog;

public class ExitDialog {
    public interface Listener {
        void onExitClicked();
    }
}
