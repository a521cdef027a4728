package com.drabevik.photoframe.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.alnono.flowerphotoframes.R;
import com.drabevik.photoframe.controller.ad.AdmobInterAdController;
import com.drabevik.photoframe.controller.ad.AdmobRewardAdController;
import com.drabevik.photoframe.controller.common.BaseActivity;
import com.drabevik.photoframe.model.FrameTask;
import com.drabevik.photoframe.model.pojo.Frame;
import com.drabevik.photoframe.util.AppConstants;
import com.drabevik.photoframe.util.AppSharedUtil;
import com.drabevik.photoframe.view.common.DialogViewMvc;
import com.drabevik.photoframe.view.dialog.WatchAdDialog;
import com.drabevik.photoframe.view.screen.browse_frame.BrowseFrameView;

import java.util.List;

public class BrowseFrameActivity extends BaseActivity implements BrowseFrameView.Listener,
    FrameTask.Listener, AdmobRewardAdController.OnRewardedAdListener, WatchAdDialog.Listener{

    private BrowseFrameView mBrowseFrameView;
    private FrameTask mFrameTask;
    private DialogViewMvc mDialogViewMvc;
    private Frame mFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The singleton must be built with the reward ad id and this listener before getInstance()
        // is used below.
        AdmobRewardAdController.Builder builder = new AdmobRewardAdController.Builder(getContext());
        builder.setAdmobRewardedId(getResources().getString(R.string.admob_reward_ad_id));
        builder.setOnRewardedAdListener(this);
        builder.build();
        try {
            AdmobRewardAdController.getInstance().initAndLoadAdmobRewardAds();
        } catch (Exception e) {
             }

        mBrowseFrameView = getControllerCompositionRoot()
                .getViewMvcFactory()
                .getBrowseFrameView(null, getControllerCompositionRoot().getAdapterFactory());
        mFrameTask = new FrameTask(getContext());
        setContentView(mBrowseFrameView.getRootView());

        setSupportActionBar(mBrowseFrameView.getToolbar());
        ActionBar ab = getSupportActionBar();
        ab.setDefaultDisplayHomeAsUpEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(getResources().getString(R.string.menu_frame));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners live only between onStart and onStop. Frames are reloaded each time the screen
        // becomes visible.
        mBrowseFrameView.registerListener(this);
        mFrameTask.registerListener(this);
        mBrowseFrameView.showProgressBar();
        mFrameTask.loadFrames();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBrowseFrameView.unregisterListener(this);
        mFrameTask.unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialogViewMvc != null) {
            mDialogViewMvc.onDestroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Ad errors are swallowed so that finish() always runs.
        try {
            AdmobInterAdController.getInstance().showAdmobInterstitialAd(getContext());
        } catch (Exception e) {
        }
        finish();
    }

    @Override
    public void onFrameItemClicked(Frame frame, int position) {
        mFrame = frame;
        if (mFrame.isLocked()) {
            // Close any earlier dialog before replacing the reference, so it cannot be left open
            // without a handle.
            if (mDialogViewMvc != null) {
                mDialogViewMvc.dismissDialog();
            }
            mDialogViewMvc = getControllerCompositionRoot()
                    .getDialogFactory().getWatchAdDialog(this);
            mDialogViewMvc.openDialog(null);
        } else {
            // The chosen frame reaches FrameEditingActivity through this static field, so it must
            // be set before the activity starts.
            AppConstants.SELECTED_FRAME = frame;
            startActivity(new Intent(getContext(), FrameEditingActivity.class));
        }
    }

    @Override
    public void onFramesLoaded(List<Frame> frames) {
        mBrowseFrameView.bindFrames(frames);
    }

    @Override
    public void onFramesEmpty() {
        mBrowseFrameView.bindEmptyView();
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdLoadFailed() {

    }

    @Override
    public void onRewarded() {
        // The unlock is saved under the key "<frame id>_<drawable id>", so id 3 with drawable 42
        // gives "3_42". Storing false records it as unlocked. This applies to the last clicked
        // frame.
        AppSharedUtil.getInstance(getContext())
                .setBoolValue(
                        mFrame.getId()+"_"+mFrame.getDrawableId(),
                        false);
        mFrame.setLocked(false);
        mBrowseFrameView.notifyDatasetChanged();
    }

    @Override
    public void onAdClosed() {
        try {
            // Start loading the next ad as soon as one closes, so a later watch request finds it
            // ready.
            AdmobRewardAdController.getInstance().initAndLoadAdmobRewardAds();
        } catch (Exception e) {
        }
    }

    @Override
    public void onWatchMenuClicked() {
        try {
            if (AdmobRewardAdController.getInstance().isLoaded()) {
                AdmobRewardAdController.getInstance().show();
            } else if (AdmobRewardAdController.getInstance().isLoadFailed()) {
                AdmobRewardAdController.getInstance().initAndLoadAdmobRewardAds();
                Toast.makeText(getContext(), getResources().getString(R.string.toast_reward_ad_not_loaded), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.toast_reward_ad_loading), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }
}
