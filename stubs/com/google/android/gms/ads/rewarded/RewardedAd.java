// Stand-in for the Google Mobile Ads SDK, not served here.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private final String mAdUnitId;
    private boolean mLoaded;

    public RewardedAd(Context context, String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            mLoaded = !mAdUnitId.isEmpty();
            if (mLoaded) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(3);
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        mLoaded = false;
        callback.onUserEarnedReward(new RewardItem() {
        });
        callback.onRewardedAdClosed();
    }
}
