/*
 * Loads and shows one rewarded ad and forwards its events to an OnRewardedAdListener. The Builder
 * stores the context, unit id and listener, and build publishes the controller as the static
 * instance. initAndLoadAdmobRewardAds must run before isLoaded or show, because it creates the
 * RewardedAd they use; each call creates a new one and clears the failure flag.
 */
package com.drabevik.photoframe.controller.ad;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobRewardAdController extends RewardedAdLoadCallback {
    public interface OnRewardedAdListener {
        void onAdLoaded();

        void onAdLoadFailed();

        void onRewarded();

        void onAdClosed();
    }

    private static AdmobRewardAdController sInstance;
    private Context mContext;
    private String mAdmobRewardedId;
    private OnRewardedAdListener mOnRewardedAdListener;
    private RewardedAd mRewardedAd;
    /**
     * Set only by a load failure and cleared when a new load starts, so it describes the latest
     * attempt.
     */
    private boolean mLoadFailed;

    public static AdmobRewardAdController getInstance() {
        return sInstance;
    }

    public void initAndLoadAdmobRewardAds() {
        mLoadFailed = false;
        mRewardedAd = new RewardedAd(mContext, mAdmobRewardedId);
        mRewardedAd.loadAd(new AdRequest.Builder().build(), this);
    }

    @Override
    public void onRewardedAdLoaded() {
        // The listener is called without a null check, so it must be set on the Builder before
        // loading.
        mOnRewardedAdListener.onAdLoaded();
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        mLoadFailed = true;
        mOnRewardedAdListener.onAdLoadFailed();
    }

    public boolean isLoaded() {
        // False both while a load is pending and after a failure; isLoadFailed tells the two
        // apart.
        return mRewardedAd.isLoaded();
    }

    public boolean isLoadFailed() {
        return mLoadFailed;
    }

    public void show() {
        // Casts the builder's context to Activity, so the controller must be built from an
        // Activity.
        mRewardedAd.show((Activity) mContext, new RewardedAdCallback() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                mOnRewardedAdListener.onRewarded();
            }

            @Override
            public void onRewardedAdClosed() {
                mOnRewardedAdListener.onAdClosed();
            }
        });
    }

    public static class Builder {
        private final AdmobRewardAdController mController = new AdmobRewardAdController();

        public Builder(Context context) {
            mController.mContext = context;
        }

        public Builder setAdmobRewardedId(String admobRewardedId) {
            mController.mAdmobRewardedId = admobRewardedId;
            return this;
        }

        public Builder setOnRewardedAdListener(OnRewardedAdListener onRewardedAdListener) {
            mController.mOnRewardedAdListener = onRewardedAdListener;
            return this;
        }

        public AdmobRewardAdController build() {
            sInstance = mController;
            return sInstance;
        }
    }
}
