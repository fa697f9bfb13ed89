// Stand-in for Airpush's settings: holds the listener that Main reports to.
package com.jxxv.cdgu220472;

import android.util.Log;

public final class AdConfig {
    public enum AdType { smartwall }

    static AdListener adListener;

    /**
     * Each of these four setters only logs and keeps nothing, unlike Airpush, which stores these
     * settings.
     */
    public static void setAppId(int appId) { Log.d("Airpush", "setAppId " + appId); }
    public static void setApiKey(String apiKey) { Log.d("Airpush", "setApiKey " + apiKey); }
    public static void setCachingEnabled(boolean enabled) { Log.d("Airpush", "setCachingEnabled " + enabled); }
    public static void setTestMode(boolean testMode) { Log.d("Airpush", "setTestMode " + testMode); }

    public static void setAdListener(AdListener listener) {
        Log.d("Airpush", "setAdListener");
        adListener = listener;
    }
}
