package com.drabevik.photoframe.view.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.function.BiConsumer;

public class ImageGridAdapter<T> extends ArrayAdapter<T> {
    private final BiConsumer<ImageView, T> mBinder;

    public ImageGridAdapter(Context context, BiConsumer<ImageView, T> binder) {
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
        mBinder.accept(imageView, getItem(position));
        return imageView;
    }
}
