/*
 * Lists the images the app has saved. onCreate builds the view and a MyWorkTask from the app name
 * and saved-image-format strings. onStart registers both listeners, shows progress and starts a
 * load, whose result comes back through onWorkItemLoaded or onEmptyWorks. Tapping an item opens
 * ShareActivity with that location. Leaving by back or the Up arrow first tries to show an
 * interstitial.
 */
package com.drabevik.photoframe.controller.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.controller.ad.AdmobInterAdController;
import com.drabevik.photoframe.controller.common.BaseActivity;
import com.drabevik.photoframe.model.MyWorkTask;
import com.drabevik.photoframe.view.screen.my_work.MyWorkView;

import java.util.List;

public class MyWorksActivity extends BaseActivity
        implements MyWorkTask.Listener,
        MyWorkView.Listener {
    private MyWorkView mMyWorkView;
    private MyWorkTask mMyWorkTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMyWorkView = getControllerCompositionRoot().getViewMvcFactory()
                .getMyWorkView(null,
                        getControllerCompositionRoot()
                        .getAdapterFactory());
        mMyWorkTask = new MyWorkTask(getResources().getString(R.string.app_name),
                getResources().getString(R.string.saved_image_format));
        setContentView(mMyWorkView.getRootView());
        setSupportActionBar(mMyWorkView.getToolbar());
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDefaultDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.menu_my_work));
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMyWorkView.registerListener(this);
        mMyWorkTask.registerListener(this);
        // Progress is shown before loading starts, and the load runs again on each onStart,
        // including a return from ShareActivity.
        mMyWorkView.showProgressBar();
        mMyWorkTask.loadWorks();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMyWorkTask.unregisterListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_works, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            // The Up arrow goes through onBackPressed so it takes the same ad-then-finish path as
            // the back key.
            case android.R.id.home:
                /* Back button clicked */
                onBackPressed();
                return true;
            case R.id.menuRateUs:
                try {
                    // Market scheme first; the web listing is opened when no app handles it.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.examplestudio.flowerphotoframes")));
                } catch (ActivityNotFoundException e) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + "com.examplestudio.flowerphotoframes")));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Any exception from getting or showing the ad is swallowed, so finish is still
            // reached.
            AdmobInterAdController.getInstance().showAdmobInterstitialAd(getContext());
        } catch (Exception e) {}
        finish();
    }

    @Override
    public void onWorkItemLoaded(List<String> loadedWorks) {
        mMyWorkView.bindMyWorks(loadedWorks);
    }

    @Override
    public void onEmptyWorks() {
        mMyWorkView.bindEmptyItem();
    }

    @Override
    public void onWorkItemClicked(String location) {
        Intent intent = new Intent(getContext(), ShareActivity.class);
        // These extra keys must match the ones ShareActivity reads in onCreate; the true flag
        // marks the launch as coming from this list.
        intent.putExtra("_image_location_", location);
        intent.putExtra("_from_my_works_", true);
        startActivity(intent);
    }
}
