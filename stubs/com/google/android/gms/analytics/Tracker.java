// Stand-in for a Google Analytics tracker: with no collection server each hit is only logged,
// with the tracker's own fields added.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
    private final Map<String, String> fields = new TreeMap<>();

    public void setScreenName(String screenName) {
        Log.d("GoogleAnalytics", "setScreenName " + screenName);
        // Stored under "screenName", not under the real tracker's "&cd" key.
        fields.put("screenName", screenName);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        fields.put("advertisingIdCollection", String.valueOf(enabled));
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new TreeMap<>(fields);
        sent.putAll(hit);
        Log.d("GoogleAnalytics", "send " + sent);
    }
}
