/*
 * Robolectric tests that drive the app from the home screen through browsing, editing, sharing and
 * deleting, checking each step by the intent it starts, the dialog it opens or the toast it shows.
 * The helpers run queued main-thread work before reading the next started intent, so the results
 * of posted callbacks are visible.
 */
package com.drabevik.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ViewFlipper;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.controller.activity.BrowseFrameActivity;
import com.drabevik.photoframe.controller.activity.HomeActivity;
import com.drabevik.photoframe.controller.activity.ShareActivity;
import com.drabevik.photoframe.controller.ad.AdmobRewardAdController;
import com.drabevik.photoframe.model.MyWorkTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance per test method, so each test starts from a fresh home
     * screen.
     */
    private final HomeActivity mHome = Robolectric.setupActivity(HomeActivity.class);
    /**
     * The name must match the app_name string so this is the folder the activities save into and
     * list.
     */
    private final File mWorks = MyWorkTask.getWorksFolder("Flower Photo Frames");

    private Intent next() {
        // Idles the main looper first so posted work has started its activity before the queue is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(mApp).getNextStartedActivity();
    }

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next();
    }

    private Intent confirm() {
        // button1 is the positive button, the one DialogViewMvc ties to its callback.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        return next();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private boolean locked(GridView grid, int position) {
        // AdapterFactory gives only locked frames a background, so a non-null background means
        // locked.
        return grid.getAdapter().getView(position, null, grid).getBackground() != null;
    }

    private File work(String name) throws Exception {
        mWorks.mkdirs();
        File file = new File(mWorks, name);
        // Always a 4×3 PNG whatever the name, so a .txt file made here tests the name filter, not
        // the content.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        return file;
    }

    private Intent share(ShareActivity activity, String pkg) {
        // Calls the listener method directly instead of pressing a share button.
        activity.onImageShare(pkg);
        return next();
    }

    @Test
    public void homeShowsItsSliderAndOpensItsLinksAndDialogs() {
        assertEquals(3, ((ViewFlipper) mHome.findViewById(R.id.slider)).getChildCount());
        assertEquals("market", click(mHome, R.id.rate_us).getScheme());
        assertEquals(mHome.getString(R.string.more_app), click(mHome, R.id.more_apps).getDataString());
        click(mHome, R.id.store);
        assertEquals(mHome.getString(R.string.store), confirm().getDataString());
        mHome.onBackPressed();
        confirm();
        assertTrue(mHome.isFinishing());
        // From here intents with no matching activity are not started, so the next more-apps click
        // ends in a toast.
        shadowOf(mApp).checkActivities(true);
        click(mHome, R.id.more_apps);
        assertEquals("App not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adUnlocksAFrameForGoodAndTheEditorSavesAFramedPhoto() throws Exception {
        ActivityController<BrowseFrameActivity> browse = open(click(mHome, R.id.frames));
        GridView grid = browse.get().findViewById(R.id.grid);
        // Four frames: index 1 is free and index 2 is locked, matching FREE_FRAMES.
        assertTrue(grid.getCount() == 4 && !locked(grid, 1) && locked(grid, 2));
        grid.performItemClick(null, 2, 2);
        // Confirms the dialog opened by the locked frame; after a stop and start the frame is
        // expected to be unlocked.
        confirm();
        browse.stop().start();
        assertFalse(locked(grid, 2));
        grid.performItemClick(null, 2, 2);
        Activity editor = open(next()).get();
        Intent pick = click(editor, R.id.pick_photo);
        Uri photo = Uri.parse("content://photos/1");
        // Registers the picked content URI as a stream over a real PNG file.
        shadowOf(mApp.getContentResolver()).registerInputStream(photo, new FileInputStream(work("p")));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent share = click(editor, R.id.save);
        String saved = share.getStringExtra("_image_location_");
        // The saved name is digits plus .png inside the works folder, and the file is not empty.
        assertTrue(saved.matches(mWorks + "/[0-9]+[.]png") && new File(saved).length() > 0);
        assertFalse(share.getBooleanExtra("_from_my_works_", true));
        browse.get().onFramesEmpty();
        assertTrue(browse.get().findViewById(R.id.empty).isShown());
        browse.get().onBackPressed();
        // Leaving the browser finishes it and starts the ads library's AdActivity.
        assertTrue(browse.get().isFinishing() && next().getComponent().getClassName().endsWith(".AdActivity"));
    }

    @Test
    public void watchButtonSaysWhenTheAdIsLoadingOrFailed() {
        BrowseFrameActivity browse = Robolectric.setupActivity(BrowseFrameActivity.class);
        // Loads with two ad unit ids in turn; each click comes before next() runs the queued
        // callbacks.
        for (String adUnitId : new String[]{"loading", ""}) {
            new AdmobRewardAdController.Builder(browse).setAdmobRewardedId(adUnitId).setOnRewardedAdListener(browse)
                    .build().initAndLoadAdmobRewardAds();
            browse.onWatchMenuClicked();
            next();
        }
        // Both clicks came while a load was pending, so the latest message is the loading one.
        assertEquals("Loading the ad, try again soon", ShadowToast.getTextOfLatestToast());
        browse.onWatchMenuClicked();
        // After the looper ran, the empty id's load has failed, so the click reports failure.
        assertEquals("The ad could not be loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myWorksNeedsReadStorageThenListsSharesAndDeletesSavedImages() throws Exception {
        String readStorage = Manifest.permission.READ_EXTERNAL_STORAGE;
        // A denied read-storage result leads to a dialog whose OK starts an intent with the app's
        // package: URI.
        open(click(mHome, R.id.my_works)).get().onRequestPermissionsResult(0, new String[]{readStorage}, new int[]{-1});
        assertEquals("package:com.examplestudio.flowerphotoframes", confirm().getDataString());
        shadowOf(mApp).grantPermissions(readStorage);
        assertTrue(open(click(mHome, R.id.my_works)).get().findViewById(R.id.empty).isShown());
        File file = work("1.png");
        work("notes.txt");
        Activity myWorks = open(click(mHome, R.id.my_works)).get();
        myWorks.onOptionsItemSelected(new RoboMenuItem(R.id.menuRateUs));
        assertEquals("market", next().getScheme());
        GridView grid = myWorks.findViewById(R.id.grid);
        grid.performItemClick(null, 0, 0);
        // Only 1.png is listed; notes.txt is filtered out by its suffix.
        assertEquals(1, grid.getCount());
        ShareActivity share = this.<ShareActivity>open(next()).get();
        // Opening the share screen also starts the ads library's AdActivity.
        assertTrue(next().getComponent().getClassName().endsWith(".AdActivity"));
        ResolveInfo lite = new ResolveInfo();
        lite.activityInfo = new ActivityInfo();
        lite.activityInfo.packageName = "com.facebook.lite";
        shadowOf(mApp.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), lite);
        Intent sent = share(share, "com.facebook.katana");
        // The requested package has no handler, so the share is sent to the registered alternative
        // package.
        assertEquals("com.facebook.lite", sent.getPackage());
        assertEquals(Intent.ACTION_CHOOSER, share(share, "com.whatsapp").getAction());
        // A package with no handler and no alternative falls back to the chooser and shows a
        // toast.
        assertEquals("App not found", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertEquals(Intent.ACTION_CHOOSER, share(share, "all").getAction());
        // The all target opens the chooser with no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        click(share, R.id.delete);
        confirm();
        // Confirming delete removes the file and finishes the share screen.
        assertTrue(share.isFinishing() && !file.exists());
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
    }
}
