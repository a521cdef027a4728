/*
 * Builds the view, adapter and dialog factories for one activity; each getter returns a new
 * factory bound to that activity.
 */
package com.drabevik.photoframe.controller.common;

import android.app.Activity;
import android.view.LayoutInflater;

import com.drabevik.photoframe.view.common.AdapterFactory;
import com.drabevik.photoframe.view.common.ViewMvcFactory;
import com.drabevik.photoframe.view.dialog.DialogFactory;

public class ControllerCompositionRoot {
    private final Activity mActivity;

    public ControllerCompositionRoot(Activity activity) {
        mActivity = activity;
    }

    public ViewMvcFactory getViewMvcFactory() {
        // The inflater comes from the activity, so inflated views use the activity's theme.
        return new ViewMvcFactory(LayoutInflater.from(mActivity));
    }

    public AdapterFactory getAdapterFactory() {
        return new AdapterFactory(mActivity);
    }

    public DialogFactory getDialogFactory() {
        return new DialogFactory(mActivity);
    }
}
