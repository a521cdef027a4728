package com.drabevik.photoframe.view.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

public class ImageGridAdapter<T> extends ArrayAdapter<T> {
    public interface Binder<T> {
        void bind(ImageView imageView, T item);
    }

    private final Binder<T> mBinder;

    public ImageGridAdapter(Context context, Binder<T> binder) {
        super(context, 0);
        mBinder = binder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
        }
        mBinder.bind(imageView, getItem(position));
        return imageView;
    }
}
