// Stand-in for Airpush's ad starter. With no ad server there is no ad: a request reports
// noAdListener() to the listener set on AdConfig.
package com.jxxv.cdgu220472;

import android.app.Activity;
import android.util.Log;

public class Main {
    public Main(Activity activity) {
        Log.d("Airpush", "new Main");
    }

    public void startInterstitialAd(AdConfig.AdType adType) {
        Log.d("Airpush", "startInterstitialAd " + adType + ": no ad");
        if (AdConfig.adListener != null) {
            AdConfig.adListener.noAdListener();
        }
    }
}
