// Stand-in for Google Analytics: creates the trackers.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public final class GoogleAnalytics {
    public static GoogleAnalytics getInstance(Context context) {
        // Returns a new object on each call, unlike the real singleton.
        return new GoogleAnalytics();
    }

    public Tracker newTracker(String trackingId) {
        Log.d("GoogleAnalytics", "newTracker " + trackingId);
        return new Tracker();
    }
}
