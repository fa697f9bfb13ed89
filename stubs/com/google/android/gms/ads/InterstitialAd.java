// Stand-in for Google Mobile Ads' interstitial. With no ad server no ad loads, so a show shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        Log.d("AdMob", "interstitial loadAd " + adUnitId + ": no ad");
    }

    public void show() {
        Log.d("AdMob", "interstitial show: nothing loaded");
    }

    /**
     * The listener is dropped, so onAdLoaded and onAdClosed never fire, unlike in Google's
     * InterstitialAd.
     */
    public void setAdListener(AdListener adListener) {
        Log.d("AdMob", "interstitial setAdListener");
    }
}
