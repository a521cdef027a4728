/*
 * Creates the screen views, each with the shared LayoutInflater; every call returns a new view.
 * The grid screens also take an AdapterFactory, which builds their adapter.
 */
package com.drabevik.photoframe.view.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drabevik.photoframe.view.screen.browse_frame.BrowseFrameView;
import com.drabevik.photoframe.view.screen.home.HomeView;
import com.drabevik.photoframe.view.screen.my_work.MyWorkView;
import com.drabevik.photoframe.view.screen.share.ShareView;

public class ViewMvcFactory {
    private final LayoutInflater mLayoutInflater;

    public ViewMvcFactory(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    public HomeView getHomeView(ViewGroup parent) {
        // HomeView takes no adapter because its content is fixed buttons and a slider.
        return new HomeView(mLayoutInflater, parent);
    }

    public BrowseFrameView getBrowseFrameView(ViewGroup parent, AdapterFactory adapterFactory) {
        // parent only supplies layout parameters, since BaseViewMvc inflates without attaching.
        return new BrowseFrameView(mLayoutInflater, parent, adapterFactory);
    }

    public MyWorkView getMyWorkView(ViewGroup parent, AdapterFactory adapterFactory) {
        return new MyWorkView(mLayoutInflater, parent, adapterFactory);
    }

    public ShareView getShareView(ViewGroup parent) {
        return new ShareView(mLayoutInflater, parent);
    }
}
