// Stand-in for the Google Mobile Ads SDK, not served here.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public abstract void onUserEarnedReward(RewardItem rewardItem);

    public void onRewardedAdClosed() {
    }
}
