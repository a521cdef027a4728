package com.drabevik.photoframe.controller.ad;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterAdController extends InterstitialAdLoadCallback {
    public interface AdFailedToShowListener {
        void onFailedToLoadAd();
    }

    private static AdmobInterAdController sInstance;
    private final Builder mBuilder;
    private InterstitialAd mInterstitialAd;

    private AdmobInterAdController(Builder builder) {
        mBuilder = builder;
    }

    public static AdmobInterAdController getInstance() {
        return sInstance;
    }

    /** Requests an ad, so that the next showAdmobInterstitialAd finds it loaded. */
    public void onRequestToShowInterstitialAd(Context context) {
        InterstitialAd.load(context, mBuilder.mAdmobInterstitialId, new AdRequest.Builder().build(), this);
    }

    /** Shows the loaded ad, if any, and requests the next one. */
    public void showAdmobInterstitialAd(Context context) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show((Activity) context);
            mInterstitialAd = null;
        }
        onRequestToShowInterstitialAd(mBuilder.mContext);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        mInterstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (mBuilder.mAdFailedToShowListener != null) {
            mBuilder.mAdFailedToShowListener.onFailedToLoadAd();
        }
    }

    public static class Builder {
        private final Context mContext;
        private String mAdmobInterstitialId;
        private AdFailedToShowListener mAdFailedToShowListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setAdmobInterstitialId(String admobInterstitialId) {
            mAdmobInterstitialId = admobInterstitialId;
            return this;
        }

        public Builder setAdFailedToShowListener(AdFailedToShowListener adFailedToShowListener) {
            mAdFailedToShowListener = adFailedToShowListener;
            return this;
        }

        public AdmobInterAdController build() {
            sInstance = new AdmobInterAdController(this);
            return sInstance;
        }
    }
}
