// Stand-in for the Google Mobile Ads SDK, not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context mContext;
    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            mLoaded = !mAdUnitId.isEmpty();
            if (!mLoaded) {
                mAdListener.onAdFailedToLoad(3);
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        mLoaded = false;
        mContext.startActivity(new Intent(mContext, AdActivity.class));
        mAdListener.onAdClosed();
    }
}
