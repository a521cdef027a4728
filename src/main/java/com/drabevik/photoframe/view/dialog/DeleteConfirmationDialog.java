/*
 * Callback DialogFactory runs when OK is pressed on the delete confirmation dialog.
 */
package com.drabevik.photoframe.view.dialog;

public class DeleteConfirmationDialog {
    public interface Listener {
        void onDeleteMenuClicked();
    }
}
