/*
 * Keeps one interstitial ad and acts as its own listener. The Builder creates the ad, registers
 * the controller as its listener and, on build, stores it as the static instance that getInstance
 * returns, which is null before any build. Showing an ad that is not loaded only starts a load, so
 * the ad appears on a later call, and closing an ad starts loading the next one.
 */
package com.drabevik.photoframe.controller.ad;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobInterAdController extends AdListener {
    public interface AdFailedToShowListener {
        void onFailedToLoadAd();
    }

    private static AdmobInterAdController sInstance;
    private InterstitialAd mInterstitialAd;
    private AdFailedToShowListener mAdFailedToShowListener;

    public static AdmobInterAdController getInstance() {
        return sInstance;
    }

    public void onRequestToShowInterstitialAd(Context context) {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showAdmobInterstitialAd(Context context) {
        // If loaded, shows it; otherwise this call only requests a load and shows nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            onRequestToShowInterstitialAd(context);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The failure listener is optional; without one, load failures are ignored.
        if (mAdFailedToShowListener != null) {
            mAdFailedToShowListener.onFailedToLoadAd();
        }
    }

    @Override
    public void onAdClosed() {
        onRequestToShowInterstitialAd(null);
    }

    public static class Builder {
        private final AdmobInterAdController mController = new AdmobInterAdController();

        public Builder(Context context) {
            mController.mInterstitialAd = new InterstitialAd(context);
            mController.mInterstitialAd.setAdListener(mController);
        }

        public Builder setAdmobInterstitialId(String admobInterstitialId) {
            mController.mInterstitialAd.setAdUnitId(admobInterstitialId);
            return this;
        }

        public Builder setAdFailedToShowListener(AdFailedToShowListener adFailedToShowListener) {
            mController.mAdFailedToShowListener = adFailedToShowListener;
            return this;
        }

        public AdmobInterAdController build() {
            // Each build replaces the static instance.
            sInstance = mController;
            return sInstance;
        }
    }
}
