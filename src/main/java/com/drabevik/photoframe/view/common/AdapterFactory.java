/*
 * Creates ArrayAdapters whose rows are plain ImageViews, one for frames and one for saved image
 * paths. getImageAdapter supplies the shared view reuse, and each public method passes only the
 * code that fills an ImageView.
 */
package com.drabevik.photoframe.view.common;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.model.pojo.Frame;

import java.util.function.BiConsumer;

public class AdapterFactory {
    private final Context mContext;

    public AdapterFactory(Context context) {
        mContext = context;
    }

    public ArrayAdapter<Frame> getFrameAdapter() {
        return getImageAdapter((imageView, frame) -> {
            imageView.setImageResource(frame.getDrawableId());
            // Resource 0 clears the background, so only locked frames have one; the tests rely on
            // that to detect locks.
            imageView.setBackgroundResource(frame.isLocked() ? R.drawable.lock : 0);
        });
    }

    public ArrayAdapter<String> getMyWorkAdapter() {
        // Decodes the full file again each time a row is bound.
        return getImageAdapter((imageView, path) -> imageView.setImageBitmap(BitmapFactory.decodeFile(path)));
    }

    private <T> ArrayAdapter<T> getImageAdapter(BiConsumer<ImageView, T> binder) {
        // Resource id 0 is never inflated because getView is overridden and builds its own views.
        return new ArrayAdapter<T>(mContext, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView == null ? new ImageView(mContext) : (ImageView) convertView;
                imageView.setAdjustViewBounds(true);
                binder.accept(imageView, getItem(position));
                return imageView;
            }
        };
    }
}
