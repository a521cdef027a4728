package com.drabevik.photoframe;

import static com.drabevik.photoframe.HomeActivityTest.clickDialogButton;
import static com.drabevik.photoframe.HomeActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.GridView;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.controller.activity.HomeActivity;
import com.drabevik.photoframe.controller.activity.MyWorksActivity;
import com.drabevik.photoframe.controller.activity.ShareActivity;
import com.drabevik.photoframe.model.MyWorkTask;
import com.google.android.gms.ads.AdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyWorksShareTest {
    private final File mFolder = MyWorkTask.getWorksFolder("Flower Photo Frames");

    private File work(String name) throws Exception {
        mFolder.mkdirs();
        File file = new File(mFolder, name);
        file.createNewFile();
        return file;
    }

    private ShareActivity openShare(String location, boolean fromMyWorks) {
        Robolectric.setupActivity(HomeActivity.class);
        next();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("_image_location_", location).putExtra("_from_my_works_", fromMyWorks);
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    private void install(String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), info);
    }

    private Intent share(String pkg) throws Exception {
        // FileProvider caches its roots across tests, each of which has its own storage folder.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        ShareActivity share = openShare(work("1.png").getPath(), false);
        assertEquals(AdActivity.class.getName(), next().getComponent().getClassName());
        share.onImageShare(pkg);
        return next();
    }

    @Test
    public void myWorksListsSavedImagesOrItsEmptyView() throws Exception {
        MyWorksActivity myWorks = Robolectric.setupActivity(MyWorksActivity.class);
        assertTrue(myWorks.findViewById(R.id.empty).isShown());
        work("1.png");
        work("2.png");
        work("notes.txt");
        myWorks = Robolectric.setupActivity(MyWorksActivity.class);
        GridView grid = myWorks.findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());
        assertFalse(myWorks.findViewById(R.id.empty).isShown());
        grid.performItemClick(null, 1, 1);
        Intent share = next();
        assertEquals(new File(mFolder, "2.png").getPath(), share.getStringExtra("_image_location_"));
        assertTrue(share.getBooleanExtra("_from_my_works_", false));
    }

    @Test
    public void myWorksMenuRatesTheApp() {
        MyWorksActivity myWorks = Robolectric.setupActivity(MyWorksActivity.class);
        myWorks.onOptionsItemSelected(new RoboMenuItem(R.id.menuRateUs));
        assertEquals("market://details?id=com.examplestudio.flowerphotoframes", next().getDataString());
    }

    @Test
    public void sharesAContentUriStraightToAnInstalledApp() throws Exception {
        install("com.whatsapp");
        Intent sent = share("com.whatsapp");
        assertEquals("com.whatsapp", sent.getPackage());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.alnono.flowerphotoframes.provider/pictures/Flower%20Photo%20Frames/1.png", uri.toString());
    }

    @Test
    public void facebookFallsBackToFacebookLite() throws Exception {
        install("com.facebook.lite");
        assertEquals("com.facebook.lite", share("com.facebook.katana").getPackage());
    }

    @Test
    public void missingAppGetsTheToastAndTheChooser() throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, share("com.whatsapp").getAction());
        assertEquals("App not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allGetsTheChooserAlone() throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, share("all").getAction());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void deleteAsksThenRemovesTheImageAndCloses() throws Exception {
        File file = work("1.png");
        ShareActivity share = openShare(file.getPath(), true);
        share.findViewById(R.id.delete).performClick();
        assertTrue(file.exists());
        clickDialogButton();
        assertFalse(file.exists());
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
        MyWorksActivity myWorks = Robolectric.setupActivity(MyWorksActivity.class);
        assertTrue(myWorks.findViewById(R.id.empty).isShown());
    }
}
