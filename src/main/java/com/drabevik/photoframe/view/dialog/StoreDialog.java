/*
 * Callback DialogFactory runs when OK is pressed on the store dialog.
 */
package com.drabevik.photoframe.view.dialog;

public class StoreDialog {
    public interface Listener {
        void onClicked();
    }
}
