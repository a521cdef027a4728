package com.drabevik.photoframe.view.screen.frame_editing;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.model.pojo.Frame;
import com.drabevik.photoframe.view.common.BaseViewMvc;

public class FrameEditingView extends BaseViewMvc<FrameEditingView.Listener> {
    public interface Listener {
        void onPickPhotoClicked();

        void onSaveClicked();
    }

    private final ImageView mPhotoView;
    private final ImageView mFrameView;

    public FrameEditingView(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.activity_frame_editing);
        mPhotoView = findViewById(R.id.photo);
        mFrameView = findViewById(R.id.frame);
        findViewById(R.id.pick_photo).setOnClickListener(v -> notifyListeners(Listener::onPickPhotoClicked));
        findViewById(R.id.save).setOnClickListener(v -> notifyListeners(Listener::onSaveClicked));
    }

    public void bindFrame(Frame frame) {
        mFrameView.setImageResource(frame.getDrawableId());
    }

    public void bindPhoto(Bitmap photo) {
        mPhotoView.setImageBitmap(photo);
    }
}
