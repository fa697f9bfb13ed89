package com.rennelia.tattoo.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TattooMakerTest {

    /** Launches the manifest's launcher activity through create, start and resume, as Android does. */
    static ActivityController<TattooMaker> launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.rennelia.tattoo.maker");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        assertEquals(TattooMaker.class.getName(), found.get(0).activityInfo.name);
        return Robolectric.buildActivity(TattooMaker.class, main).setup();
    }

    /** The messages logged since the last clear under the given tag, in order. */
    static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(tag)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    @Test
    public void launchSetsUpEngineAndAdsAndForwardsLifecycle() {
        ShadowLog.clear();
        ActivityController<TattooMaker> controller = launch();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof GLSurfaceView);
        assertTrue(content.getChildAt(1) instanceof AdView);
        assertEquals(List.of("startWithAppId YOUR_CHARTBOOST_APP_ID YOUR_CHARTBOOST_APP_SIGNATURE",
                "onCreate", "setDelegate", "onStart", "onResume"), log("Chartboost"));
        assertEquals(List.of("interstitial loadAd YOUR_ADMOB_INTERSTITIAL_UNIT_ID: no ad",
                "banner setAdSize SMART_BANNER", "banner loadAd YOUR_ADMOB_BANNER_UNIT_ID: no ad"), log("AdMob"));
        assertEquals(List.of("setAppId 0", "setApiKey YOUR_AIRPUSH_API_KEY", "setCachingEnabled false",
                "setTestMode false", "setAdListener", "new Main"), log("Airpush"));
        ShadowLog.clear();
        controller.pause().stop().destroy();
        assertEquals(List.of("onPause", "onStop", "onDestroy"), log("Chartboost"));
    }
}
