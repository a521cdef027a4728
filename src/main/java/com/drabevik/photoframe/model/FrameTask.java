/*
 * Builds the frame list from the R.array.frames resource and reports it to listeners, or reports
 * that it is empty. Each frame's locked flag is read from AppSharedUtil, falling back to the
 * default set by FREE_FRAMES when nothing is stored.
 */
package com.drabevik.photoframe.model;

import android.content.Context;
import android.content.res.TypedArray;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.model.pojo.Frame;
import com.drabevik.photoframe.util.AppSharedUtil;
import com.drabevik.photoframe.util.BaseObservable;

import java.util.ArrayList;
import java.util.List;

public class FrameTask extends BaseObservable<FrameTask.Listener> {
    public interface Listener {
        void onFramesLoaded(List<Frame> frames);

        void onFramesEmpty();
    }

    // Frames from this index on start locked.
    private static final int FREE_FRAMES = 2;
    private final Context mContext;

    public FrameTask(Context context) {
        mContext = context;
    }

    public void loadFrames() {
        AppSharedUtil sharedUtil = AppSharedUtil.getInstance(mContext);
        TypedArray ta = mContext.getResources().obtainTypedArray(R.array.frames);
        List<Frame> frames = new ArrayList<>();
        for (int i = 0; i < ta.length(); ++i) {
            // Ids start at 1, so index 0 has id 1.
            int id = i + 1;
            int drawableId = ta.getResourceId(i, 0);
            frames.add(new Frame(id, drawableId,
                    sharedUtil.getBoolValue(id + "_" + drawableId, i >= FREE_FRAMES)));
        }
        // Released only after every resource id has been read.
        ta.recycle();
        notifyListeners(frames.isEmpty() ? Listener::onFramesEmpty : l -> l.onFramesLoaded(frames));
    }
}
