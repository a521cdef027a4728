package com.drabevik.photoframe.controller.ad;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps an interstitial loaded; getInstance() gives the one built last. */
public class AdmobInterAdController extends InterstitialAdLoadCallback {
    public interface AdFailedToShowListener {
        void onFailedToLoadAd();
    }

    private static AdmobInterAdController sInstance;
    private final Builder mBuilder;
    private InterstitialAd mInterstitialAd;
    private boolean mLoading;
    private Context mPendingShowContext;

    private AdmobInterAdController(Builder builder) {
        mBuilder = builder;
        load();
    }

    public static AdmobInterAdController getInstance() {
        return sInstance;
    }

    /** Shows the ad now if it is loaded, else as soon as it loads. */
    public void onRequestToShowInterstitialAd(Context context) {
        mPendingShowContext = context;
        showAdmobInterstitialAd(context);
    }

    /** Shows the ad if it is loaded, else loads one. */
    public void showAdmobInterstitialAd(Context context) {
        if (mInterstitialAd == null) {
            load();
            return;
        }
        mPendingShowContext = null;
        mInterstitialAd.show((Activity) context);
        mInterstitialAd = null;
        load();
    }

    private void load() {
        if (!mLoading && mInterstitialAd == null) {
            mLoading = true;
            InterstitialAd.load(mBuilder.mContext, mBuilder.mAdmobInterstitialId, new AdRequest.Builder().build(), this);
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        mLoading = false;
        mInterstitialAd = interstitialAd;
        if (mPendingShowContext != null) {
            showAdmobInterstitialAd(mPendingShowContext);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        mLoading = false;
        mPendingShowContext = null;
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
