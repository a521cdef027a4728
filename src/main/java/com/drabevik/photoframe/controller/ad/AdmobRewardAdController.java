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
    private final Builder mBuilder;
    private RewardedAd mRewardedAd;
    private boolean mLoadFailed;

    private AdmobRewardAdController(Builder builder) {
        mBuilder = builder;
    }

    public static AdmobRewardAdController getInstance() {
        return sInstance;
    }

    public void initAndLoadAdmobRewardAds() {
        mLoadFailed = false;
        mRewardedAd = new RewardedAd(mBuilder.mContext, mBuilder.mAdmobRewardedId);
        mRewardedAd.loadAd(new AdRequest.Builder().build(), this);
    }

    @Override
    public void onRewardedAdLoaded() {
        mBuilder.mOnRewardedAdListener.onAdLoaded();
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        mLoadFailed = true;
        mBuilder.mOnRewardedAdListener.onAdLoadFailed();
    }

    public boolean isLoaded() {
        return mRewardedAd.isLoaded();
    }

    public boolean isLoadFailed() {
        return mLoadFailed;
    }

    public void show() {
        OnRewardedAdListener listener = mBuilder.mOnRewardedAdListener;
        mRewardedAd.show((Activity) mBuilder.mContext, new RewardedAdCallback() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                listener.onRewarded();
            }

            @Override
            public void onRewardedAdClosed() {
                listener.onAdClosed();
            }
        });
    }

    public static class Builder {
        private final Context mContext;
        private String mAdmobRewardedId;
        private OnRewardedAdListener mOnRewardedAdListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setAdmobRewardedId(String admobRewardedId) {
            mAdmobRewardedId = admobRewardedId;
            return this;
        }

        public Builder setOnRewardedAdListener(OnRewardedAdListener onRewardedAdListener) {
            mOnRewardedAdListener = onRewardedAdListener;
            return this;
        }

        public AdmobRewardAdController build() {
            sInstance = new AdmobRewardAdController(this);
            return sInstance;
        }
    }
}
