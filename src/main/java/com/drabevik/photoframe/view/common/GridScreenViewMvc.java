/*
 * Base for grid screens: inflates layout_grid_screen, wires its grid to the given adapter and
 * hands clicked items to onItemClicked. The empty view appears whenever the adapter has no items,
 * and bindItems hides the progress bar.
 */
package com.drabevik.photoframe.view.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.alnono.flowerphotoframes.R;

import java.util.Collections;
import java.util.List;

public abstract class GridScreenViewMvc<L, T> extends BaseViewMvc<L> {
    protected final ArrayAdapter<T> mAdapter;
    private final View mProgressBar;

    protected GridScreenViewMvc(LayoutInflater inflater, ViewGroup parent, ArrayAdapter<T> adapter) {
        super(inflater, parent, R.layout.layout_grid_screen);
        mAdapter = adapter;
        mProgressBar = findViewById(R.id.progress);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setEmptyView(findViewById(R.id.empty));
        // The item is read from the adapter at the clicked position, so it is the one currently
        // bound there.
        grid.setOnItemClickListener((p, v, position, id) -> onItemClicked(adapter.getItem(position), position));
    }

    protected abstract void onItemClicked(T item, int position);

    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    protected void bindItems(List<T> items) {
        mProgressBar.setVisibility(View.GONE);
        // Clearing first means each bind replaces the contents rather than appending.
        mAdapter.clear();
        mAdapter.addAll(items);
    }

    protected void bindEmpty() {
        bindItems(Collections.emptyList());
    }
}
