package com.drabevik.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.controller.activity.HomeActivity;
import com.drabevik.photoframe.controller.activity.MyWorksActivity;
import com.google.android.gms.ads.AdActivity;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final HomeActivity mActivity = Robolectric.setupActivity(HomeActivity.class);

    static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextData() {
        return next().getDataString();
    }

    static void clickDialogButton() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent click(int id) {
        mActivity.findViewById(id).performClick();
        return next();
    }

    @Test
    public void startShowsSliderMenuStoreAndRequestedInterstitial() {
        assertEquals(3, ((ViewFlipper) mActivity.findViewById(R.id.slider)).getChildCount());
        assertTrue(mActivity.findViewById(R.id.store).isShown());
        assertEquals("Flower Photo Frames", mActivity.getSupportActionBar().getTitle());
        assertEquals(AdActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void rateUsOpensMarketOrElseTheWeb() {
        next();
        assertEquals("market://details?id=com.examplestudio.flowerphotoframes", click(R.id.rate_us).getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "https://play.google.com/store/apps/details?id=com.examplestudio.flowerphotoframes"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        assertEquals(web.getDataString(), click(R.id.rate_us).getDataString());
    }

    @Test
    public void moreAppsAndStoreOpenTheirLinks() {
        next();
        assertEquals(mActivity.getString(R.string.more_app), click(R.id.more_apps).getDataString());
        assertEquals(null, click(R.id.store));
        clickDialogButton();
        assertEquals(mActivity.getString(R.string.store), nextData());
    }

    @Test
    public void backAsksBeforeExit() {
        mActivity.onBackPressed();
        assertTrue(!mActivity.isFinishing());
        clickDialogButton();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void myWorksOpensWhenReadStorageIsGranted() {
        next();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals(MyWorksActivity.class.getName(), click(R.id.my_works).getComponent().getClassName());
    }

    @Test
    public void permanentDenialOffersTheAppSettings() {
        next();
        Intent dexter = click(R.id.my_works);
        Robolectric.buildActivity(DexterActivity.class, dexter).setup().get()
                .onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        clickDialogButton();
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.examplestudio.flowerphotoframes", settings.getDataString());
    }
}
