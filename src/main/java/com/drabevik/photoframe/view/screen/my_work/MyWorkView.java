/*
 * Grid of saved image paths that reports only the clicked path, not its position, to listeners.
 */
package com.drabevik.photoframe.view.screen.my_work;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drabevik.photoframe.view.common.AdapterFactory;
import com.drabevik.photoframe.view.common.GridScreenViewMvc;

import java.util.List;

public class MyWorkView extends GridScreenViewMvc<MyWorkView.Listener, String> {
    public interface Listener {
        void onWorkItemClicked(String location);
    }

    public MyWorkView(LayoutInflater inflater, ViewGroup parent, AdapterFactory adapterFactory) {
        super(inflater, parent, adapterFactory.getMyWorkAdapter());
    }

    @Override
    protected void onItemClicked(String location, int position) {
        notifyListeners(l -> l.onWorkItemClicked(location));
    }

    public void bindMyWorks(List<String> works) {
        // Each call replaces the grid's items; an empty list shows the empty view, as
        // bindEmptyItem does.
        bindItems(works);
    }

    public void bindEmptyItem() {
        bindEmpty();
    }
}
