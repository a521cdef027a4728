/*
 * Grid of frames that reports the clicked frame and its position to listeners.
 */
package com.drabevik.photoframe.view.screen.browse_frame;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drabevik.photoframe.model.pojo.Frame;
import com.drabevik.photoframe.view.common.AdapterFactory;
import com.drabevik.photoframe.view.common.GridScreenViewMvc;

import java.util.List;

public class BrowseFrameView extends GridScreenViewMvc<BrowseFrameView.Listener, Frame> {
    public interface Listener {
        void onFrameItemClicked(Frame frame, int position);
    }

    public BrowseFrameView(LayoutInflater inflater, ViewGroup parent, AdapterFactory adapterFactory) {
        super(inflater, parent, adapterFactory.getFrameAdapter());
    }

    @Override
    protected void onItemClicked(Frame frame, int position) {
        notifyListeners(l -> l.onFrameItemClicked(frame, position));
    }

    public void bindFrames(List<Frame> frames) {
        bindItems(frames);
    }

    public void bindEmptyView() {
        bindEmpty();
    }

    public void notifyDatasetChanged() {
        // Redraws rows after a Frame's locked flag is changed in place, since the adapter holds
        // the same Frame objects that were bound.
        mAdapter.notifyDataSetChanged();
    }
}
