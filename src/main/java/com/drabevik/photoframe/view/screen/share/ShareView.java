/*
 * Share screen view: shows one saved image, sends the share target of a pressed button to
 * listeners, and shows the delete button only when bindImage is told the image came from My Works.
 */
package com.drabevik.photoframe.view.screen.share;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.view.common.BaseViewMvc;

public class ShareView extends BaseViewMvc<ShareView.Listener> {
    public interface Listener {
        void onImageShare(String pkg);

        void onImageDeleteMenuClicked(String imageLocation);
    }

    private final ImageView mImageView;
    private final View mDeleteButton;
    private String mImageLocation;

    public ShareView(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.activity_share);
        mImageView = findViewById(R.id.image);
        mDeleteButton = findViewById(R.id.delete);
        // Reads mImageLocation at click time, so it reports the path from the latest bindImage, or
        // null before any bind.
        mDeleteButton.setOnClickListener(v -> notifyListeners(l -> l.onImageDeleteMenuClicked(mImageLocation)));
        ViewGroup shareButtons = findViewById(R.id.share_buttons);
        for (int i = 0; i < shareButtons.getChildCount(); ++i) {
            // Each direct child of share_buttons must carry a String tag, which becomes the
            // package passed to onImageShare.
            shareButtons.getChildAt(i).setOnClickListener(v -> notifyListeners(l -> l.onImageShare((String) v.getTag())));
        }
    }

    public void bindImage(String imageLocation, boolean fromMyWorks) {
        mImageLocation = imageLocation;
        mImageView.setImageBitmap(BitmapFactory.decodeFile(imageLocation));
        mDeleteButton.setVisibility(fromMyWorks ? View.VISIBLE : View.GONE);
    }

    public void onDestroy() {
        // Drops the image so the view no longer holds the decoded bitmap.
        mImageView.setImageDrawable(null);
    }
}
