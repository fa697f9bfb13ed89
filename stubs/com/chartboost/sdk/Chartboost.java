// Stand-in for the Chartboost SDK. With no ad server there is no ad: a show reports
// didFailToLoadInterstitial to the delegate, and no interstitial is ever on screen.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

public final class Chartboost {
    private static final String TAG = "Chartboost";
    private static ChartboostDelegate delegate;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.d(TAG, "startWithAppId " + appId + " " + appSignature);
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        Log.d(TAG, "setDelegate");
        delegate = chartboostDelegate;
    }

    /**
     * Only logs. The Chartboost SDK fetches an ad and then calls didCacheInterstitial or
     * didFailToLoadInterstitial; this stub never calls back.
     */
    public static void cacheInterstitial(String location) {
        Log.d(TAG, "cacheInterstitial " + location);
    }

    public static void showInterstitial(String location) {
        Log.d(TAG, "showInterstitial " + location + ": no ad");
        if (delegate != null) {
            delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
        }
    }

    public static void showMoreApps(String location) {
        Log.d(TAG, "showMoreApps " + location);
    }

    public static boolean onBackPressed() {
        Log.d(TAG, "onBackPressed: no interstitial on screen");
        return false;
    }

    public static void onCreate(Activity activity) { Log.d(TAG, "onCreate"); }
    public static void onStart(Activity activity) { Log.d(TAG, "onStart"); }
    public static void onResume(Activity activity) { Log.d(TAG, "onResume"); }
    public static void onPause(Activity activity) { Log.d(TAG, "onPause"); }
    public static void onStop(Activity activity) { Log.d(TAG, "onStop"); }
    public static void onDestroy(Activity activity) { Log.d(TAG, "onDestroy"); }
}
