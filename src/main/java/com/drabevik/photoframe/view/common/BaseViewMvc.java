/*
 * Base for views that inflate one layout and notify their listeners. Inflation passes false for
 * attaching, so parent only supplies layout parameters and the owner places getRootView in its
 * hierarchy.
 */
package com.drabevik.photoframe.view.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.util.BaseObservable;

public abstract class BaseViewMvc<L> extends BaseObservable<L> {
    private final View mRootView;

    protected BaseViewMvc(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        mRootView = inflater.inflate(layoutId, parent, false);
    }

    public View getRootView() {
        return mRootView;
    }

    public Toolbar getToolbar() {
        // Returns null when the layout has no view with the toolbar id.
        return findViewById(R.id.toolbar);
    }

    protected <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }
}
