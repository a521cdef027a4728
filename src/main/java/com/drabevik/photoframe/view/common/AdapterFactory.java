package com.drabevik.photoframe.view.common;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.model.pojo.Frame;

public class AdapterFactory {
    private final Context mContext;

    public AdapterFactory(Context context) {
        mContext = context;
    }

    public ImageGridAdapter<Frame> getFrameAdapter() {
        return new ImageGridAdapter<>(mContext, (imageView, frame) -> {
            imageView.setImageResource(frame.getDrawableId());
            imageView.setBackgroundResource(frame.isLocked() ? R.drawable.lock : 0);
        });
    }

    public ImageGridAdapter<String> getMyWorkAdapter() {
        return new ImageGridAdapter<>(mContext, (imageView, path) -> imageView.setImageBitmap(BitmapFactory.decodeFile(path)));
    }
}
