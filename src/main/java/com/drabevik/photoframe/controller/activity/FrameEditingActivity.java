/*
 * Shows the selected frame over a photo the user picks, then saves the two as one PNG in the works
 * folder and opens ShareActivity on it. AppConstants.SELECTED_FRAME must be set before this screen
 * starts, since onCreate and saving both read it. The picked image reaches mPhoto through
 * onActivityResult, and saving does nothing until that has happened.
 */
package com.drabevik.photoframe.controller.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.controller.common.BaseActivity;
import com.drabevik.photoframe.model.MyWorkTask;
import com.drabevik.photoframe.util.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FrameEditingActivity extends BaseActivity {
    /**
     * Decoded picked image; null until a pick succeeds, which keeps the save button doing nothing.
     */
    private Bitmap mPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_editing);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((ImageView) findViewById(R.id.frame)).setImageResource(AppConstants.SELECTED_FRAME.getDrawableId());
        findViewById(R.id.pick_photo).setOnClickListener(v -> onPickPhotoClicked());
        findViewById(R.id.save).setOnClickListener(v -> onSaveClicked());
    }

    private void onPickPhotoClicked() {
        // The result comes back through onActivityResult, which does not check the request code 1.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data keeps whatever photo was shown before.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            mPhoto = BitmapFactory.decodeStream(in);
            // The photo becomes the view's background, so the frame image shown in the same view
            // covers it.
            findViewById(R.id.frame).setBackground(new BitmapDrawable(getResources(), mPhoto));
        } catch (Exception e) {
        }
    }

    private void onSaveClicked() {
        if (mPhoto == null) {
            return;
        }
        Bitmap frame = BitmapFactory.decodeResource(getResources(), AppConstants.SELECTED_FRAME.getDrawableId());
        // The output takes the frame's pixel size and the photo is stretched to fill it, e.g. a
        // 400×300 photo on a 600×600 frame covers all 600×600 whatever its aspect.
        Bitmap framed = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(framed);
        canvas.drawBitmap(mPhoto, null, new Rect(0, 0, frame.getWidth(), frame.getHeight()), null);
        // Drawn second so the frame lies on top of the photo.
        canvas.drawBitmap(frame, 0, 0, null);
        File folder = MyWorkTask.getWorksFolder(getString(R.string.app_name));
        folder.mkdirs();
        // The name is a millisecond count plus the saved_image_format string, the same suffix
        // MyWorkTask filters on.
        File file = new File(folder, System.currentTimeMillis() + getString(R.string.saved_image_format));
        try (OutputStream out = new FileOutputStream(file)) {
            framed.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // If writing fails, the share screen is not opened.
            return;
        }
        Intent intent = new Intent(getContext(), ShareActivity.class);
        intent.putExtra("_image_location_", file.getAbsolutePath());
        intent.putExtra("_from_my_works_", false);
        startActivity(intent);
    }
}
