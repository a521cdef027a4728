package com.drabevik.photoframe;

import static com.drabevik.photoframe.HomeActivityTest.clickDialogButton;
import static com.drabevik.photoframe.HomeActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.controller.activity.BrowseFrameActivity;
import com.drabevik.photoframe.controller.activity.FrameEditingActivity;
import com.drabevik.photoframe.controller.activity.HomeActivity;
import com.drabevik.photoframe.controller.activity.ShareActivity;
import com.drabevik.photoframe.controller.ad.AdmobRewardAdController;
import com.drabevik.photoframe.util.AppConstants;
import com.google.android.gms.ads.AdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BrowseFrameActivityTest {
    private final HomeActivity mHome = Robolectric.setupActivity(HomeActivity.class);

    private ActivityController<BrowseFrameActivity> openBrowse() {
        next();
        mHome.findViewById(R.id.frames).performClick();
        return Robolectric.buildActivity(BrowseFrameActivity.class, next()).setup();
    }

    private View clickFrame(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.grid);
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void framesShowWithLockedOnesMarkedAndBackShowsAnAdAndCloses() {
        BrowseFrameActivity browse = openBrowse().get();
        GridView grid = browse.findViewById(R.id.grid);
        assertEquals(4, grid.getAdapter().getCount());
        assertNull(grid.getAdapter().getView(1, null, grid).getBackground());
        assertNotNull(grid.getAdapter().getView(2, null, grid).getBackground());
        assertFalse(browse.findViewById(R.id.progress).isShown());
        assertFalse(browse.findViewById(R.id.empty).isShown());
        browse.onFramesEmpty();
        assertTrue(browse.findViewById(R.id.empty).isShown());
        browse.onBackPressed();
        assertTrue(browse.isFinishing());
        assertEquals(AdActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void watchingTheRewardedAdUnlocksAFrameForGood() {
        ActivityController<BrowseFrameActivity> browse = openBrowse();
        View cell = clickFrame(browse.get(), 2);
        clickDialogButton();
        assertNull(clickFrame(browse.get(), 2).getBackground());
        browse.stop().start();
        assertNull(clickFrame(browse.get(), 2).getBackground());
        assertEquals(FrameEditingActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(2 + 1, AppConstants.SELECTED_FRAME.getId());
    }

    @Test
    public void watchButtonSaysWhenTheAdIsLoadingOrFailed() {
        BrowseFrameActivity browse = Robolectric.setupActivity(BrowseFrameActivity.class);
        for (String adUnitId : new String[]{"loading", ""}) {
            new AdmobRewardAdController.Builder(browse).setAdmobRewardedId(adUnitId).setOnRewardedAdListener(browse)
                    .build().initAndLoadAdmobRewardAds();
            browse.onWatchMenuClicked();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(browse.getString(R.string.toast_reward_ad_loading), ShadowToast.getTextOfLatestToast());
        browse.onWatchMenuClicked();
        assertEquals(browse.getString(R.string.toast_reward_ad_not_loaded), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void framedPhotoIsSavedAndShared() throws Exception {
        BrowseFrameActivity browse = openBrowse().get();
        clickFrame(browse, 0);
        FrameEditingActivity editor = Robolectric.buildActivity(FrameEditingActivity.class, next()).setup().get();
        editor.findViewById(R.id.pick_photo).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.parse("content://photos/1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new java.io.FileInputStream(photo));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        editor.findViewById(R.id.save).performClick();
        Intent share = next();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertFalse(share.getBooleanExtra("_from_my_works_", true));
        File saved = new File(share.getStringExtra("_image_location_"));
        assertTrue(saved.getPath().endsWith("Pictures/Flower Photo Frames/" + saved.getName()));
        assertEquals(480, BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }
}
