// Stand-in for the Google Mobile Ads SDK, not served here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    /** Reports on the main looper: loaded for a non-empty ad unit id, else failed. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError());
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    /** Opens AdActivity, which closes at once. */
    public void show(Activity activity) {
        activity.startActivity(new Intent(activity, AdActivity.class));
    }
}
