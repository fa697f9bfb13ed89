// Stand-in for Google Mobile Ads' banner: an empty View, since with no ad server no banner loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is only logged, and loadAd never checks that one was set, unlike Google's AdView,
     * which throws.
     */
    public void setAdSize(AdSize adSize) {
        Log.d("AdMob", "banner setAdSize " + adSize);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        Log.d("AdMob", "banner loadAd " + adUnitId + ": no ad");
    }

    public void destroy() {
        Log.d("AdMob", "banner destroy");
    }
}
