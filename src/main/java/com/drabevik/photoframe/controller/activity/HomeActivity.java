/*
 * Runs the home screen. onCreate reads the slider image IDs, requests an interstitial ad, builds
 * the home view through the composition root and wires the store button to a store dialog. The
 * view listener is registered in onStart and removed in onStop, so menu callbacks arrive only
 * while the screen is visible, and the slider is rebound on each onStart. One dialog field holds
 * whichever store, app-settings or exit dialog was opened last, and onDestroy releases it. Menu
 * callbacks start other activities, ask for storage read permission before opening saved works, or
 * open store and external links.
 */
package com.drabevik.photoframe.controller.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.alnono.flowerphotoframes.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.drabevik.photoframe.controller.ad.AdmobInterAdController;
import com.drabevik.photoframe.controller.common.BaseActivity;
import com.drabevik.photoframe.view.common.DialogViewMvc;
import com.drabevik.photoframe.view.dialog.AppSettingsDialog;
import com.drabevik.photoframe.view.dialog.ExitDialog;
import com.drabevik.photoframe.view.dialog.StoreDialog;
import com.drabevik.photoframe.view.screen.home.HomeView;

public class HomeActivity extends BaseActivity
        implements HomeView.Listener,
        AppSettingsDialog.Listener,
        ExitDialog.Listener, StoreDialog.Listener {
    /**
     * Holds the dialog opened most recently, since each new dialog overwrites it;
     * openAppSettingsDialog dismisses the previous one before replacing it.
     */
    private DialogViewMvc mDialogViewMvc;
    private HomeView mHomeView;
    /**
     * Drawable resource IDs in the same order as the slider_images array; filled once in onCreate
     * and bound again on every onStart.
     */
    private int[] picArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run in onCreate because onStart binds picArray to the view and always comes after
        // onCreate.
        loadSliderImages();
        initInterAdController();
        mHomeView = getControllerCompositionRoot().getViewMvcFactory().getHomeView(null);
        setContentView(mHomeView.getRootView());
        // The lookup only succeeds after setContentView has attached the home view's layout.
        ImageButton btn_store = findViewById(R.id.store);
        btn_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogViewMvc = getControllerCompositionRoot()
                        .getDialogFactory()
                        .getStoreDialog(HomeActivity.this);
                mDialogViewMvc.openDialog(null);
            }
        });
        setSupportActionBar(mHomeView.getToolbar());
    }

    @Override
    protected void onStart() {
        super.onStart();
        mHomeView.registerListener(this);
        mHomeView.bindSliderImages(picArray);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHomeView.unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialogViewMvc != null)
            mDialogViewMvc.onDestroy();
    }

    private void loadSliderImages() {
        // getResourceId(i, 0) returns 0 for an entry that is not a resource reference, so picArray
        // can hold zeros.
        TypedArray ta = getContext().getResources().obtainTypedArray(R.array.slider_images);
        int length = ta.length();
        picArray = new int[length];
        for (int i = 0; i < length; ++i) {
            picArray[i] = ta.getResourceId(i, 0);
        }
        // A recycled TypedArray must not be read again, which is why the IDs are copied into
        // picArray first.
        ta.recycle();
    }

    @Override
    public void onBrowseFrameMenuClicked() {
        Intent intent = new Intent(getContext(), BrowseFrameActivity.class);
        startActivity(intent);
    }

    @Override
    public void onMyWorksMenuClicked() {
        // Dexter checks READ_EXTERNAL_STORAGE and only opens the saved works screen once it is
        // granted; onSameThread delivers these callbacks on the calling thread.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intent intent = new Intent(getContext(), MyWorksActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A plain denial does nothing, so the user can tap again and be asked
                        // again; a permanent denial means the system prompt no longer appears, so
                        // the settings dialog is offered instead.
                        if (response.isPermanentlyDenied()) {
                            openAppSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues straight to the system prompt without showing any explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();

    }

    @Override
    public void onRateUsMenuClicked() {
        try {
            // Tries the store app's market scheme first; if no app handles it,
            // ActivityNotFoundException triggers the web address for the same listing.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.examplestudio.flowerphotoframes")));
        } catch (ActivityNotFoundException e) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.flowerphotoframes")));
        }
    }

    @Override
    public void onMoreAppsMenuClicked() {
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.more_app))));
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app can open the more_app link.
            Toast.makeText(getContext(), R.string.app_not_found, Toast.LENGTH_LONG).show();
        }
    }

    private void initInterAdController() {
        AdmobInterAdController interAdController =
                new AdmobInterAdController.Builder(getContext())
                        .setAdmobInterstitialId(getResources().getString(R.string.admob_interstitial_id))
                        .setAdFailedToShowListener(new AdmobInterAdController.AdFailedToShowListener() {
                            @Override
                            public void onFailedToLoadAd() {

                            }
                        })
                        .build();
        // The controller is built and asked to show an ad during onCreate, and it is not kept in a
        // field of this activity.
        interAdController.onRequestToShowInterstitialAd(getContext());
    }

    @Override
    public void onOpenAppSettingsMenuClicked() {
        // Opens the system details screen for the given package, where the user can grant a
        // permission that was permanently denied.
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.examplestudio.flowerphotoframes", null);
        intent.setData(uri);
        startActivity(intent);
    }

    private void openAppSettingsDialog() {
        // Dismissing first keeps the old dialog from staying on screen under the new one.
        if (mDialogViewMvc != null)
            mDialogViewMvc.dismissDialog();
        mDialogViewMvc = getControllerCompositionRoot()
                .getDialogFactory()
                .getAppSettingsDialog(this);
        mDialogViewMvc.openDialog(null);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; the exit dialog's onExitClicked calls finish.
        mDialogViewMvc = getControllerCompositionRoot()
                .getDialogFactory()
                .getExitDialog(this);
        mDialogViewMvc.openDialog(null);
    }

    @Override
    public void onExitClicked() {
        finish();
    }

    @Override
    public void onClicked() {
        // Callback from the store dialog; it opens the address held in R.string.store.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.store)));
        startActivity(intent);
    }
}
