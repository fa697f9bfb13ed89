/*
 * Runs the TattooMaker activity under Robolectric against stub ad, analytics and engine classes
 * that write each call to the Android log, then checks behaviour by reading those lines back by
 * tag. launch() finds the launcher activity in the manifest and drives it through startup.
 * launched() also clears the log, so a test sees only the calls it makes itself. ShadowLog is
 * static state shared by every helper, so each check depends on clearing it just before the calls
 * it inspects. Tests call the activity's static entry points directly and drive its
 * chartboosdelegate field to imitate SDK callbacks.
 */
package com.rennelia.tattoo.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TattooMakerTest {
    /**
     * Pairs each scene key passed to showChartBoostInterstital with the Chartboost location it is
     * expected to map to, e.g. "mid" to "Game Screen".
     */
    static final String[][] SCENES = {{"main", "Main Menu"}, {"mid", "Game Screen"}, {"last", "Game Over"}, {"quit", "Quit"}};

    /** Launches the manifest's launcher activity through create, start and resume, as Android does. */
    static ActivityController<TattooMaker> launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.rennelia.tattoo.maker");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Exactly one launcher activity must be declared for the package, and it must be
        // TattooMaker; a second launcher or a renamed class fails here before any test body runs.
        assertEquals(1, found.size());
        assertEquals(TattooMaker.class.getName(), found.get(0).activityInfo.name);
        return Robolectric.buildActivity(TattooMaker.class, main).setup();
    }

    /** Launches TattooMaker, then forgets what the launch logged. */
    static TattooMaker launched() {
        TattooMaker activity = launch().get();
        // Clearing drops the startup lines, such as the Chartboost and Airpush setup, so index 0
        // in log() is the test's own first call.
        ShadowLog.clear();
        return activity;
    }

    /** The messages logged since the last clear under the given tag, in order. */
    static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Tags must match exactly, so lines under other tags, such as cocos2d-x's onCreate
            // line, are skipped.
            if (item.tag.equals(tag)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    @Test
    public void launchSetsUpEngineAndAdsAndForwardsLifecycle() {
        // Cleared before the launch rather than after it, unlike in launched(), because this test
        // checks the startup lines themselves.
        ShadowLog.clear();
        ActivityController<TattooMaker> controller = launch();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof GLSurfaceView);
        assertTrue(content.getChildAt(1) instanceof AdView);
        // Each list fixes the order of calls into one SDK during startup, so reordering setup in
        // the activity fails here even if every call is still made.
        assertEquals(List.of("startWithAppId YOUR_CHARTBOOST_APP_ID YOUR_CHARTBOOST_APP_SIGNATURE",
                "onCreate", "setDelegate", "onStart", "onResume"), log("Chartboost"));
        assertEquals(List.of("interstitial loadAd YOUR_ADMOB_INTERSTITIAL_UNIT_ID: no ad",
                "banner setAdSize SMART_BANNER", "banner loadAd YOUR_ADMOB_BANNER_UNIT_ID: no ad"), log("AdMob"));
        assertEquals(List.of("setAppId 0", "setApiKey YOUR_AIRPUSH_API_KEY", "setCachingEnabled false",
                "setTestMode false", "setAdListener", "new Main"), log("Airpush"));
        ShadowLog.clear();
        // Teardown must reach Chartboost's pause, stop and destroy in that order, which shows the
        // activity forwards each lifecycle step.
        controller.pause().stop().destroy();
        assertEquals(List.of("onPause", "onStop", "onDestroy"), log("Chartboost"));
    }

    @Test
    public void eachMappedSceneShowsItsLocationAndAnUnmappedOneShowsNothing() {
        TattooMaker activity = launched();
        for (String[] scene : SCENES) {
            ShadowLog.clear();
            TattooMaker.showChartBoostInterstital(scene[0]);
            // Only the first line is checked, the one the show itself logs; e.g. "mid" gives
            // "showInterstitial Game Screen: no ad".
            assertEquals("showInterstitial " + scene[1] + ": no ad", log("Chartboost").get(0));
        }
        ShadowLog.clear();
        // "level" is not in SCENES, so no show is logged, and the close and click that follow log
        // no cacheInterstitial, even though "Quit" was the last location shown.
        TattooMaker.showChartBoostInterstital("level");
        activity.chartboosdelegate.didCloseInterstitial("Quit");
        activity.chartboosdelegate.didClickInterstitial("Quit");
        assertEquals(List.of("didCloseInterstitial"), log("Chartboost"));
    }

    @Test
    public void loadFailureFallsBackToAirpushOnMainAndToAdmobElsewhere() {
        launched();
        // The stub's show always fails, so the failure callback picks a fallback: Airpush
        // smartwall for "main" and the AdMob interstitial for "mid", never both.
        TattooMaker.showChartBoostInterstital("main");
        assertEquals(List.of("startInterstitialAd smartwall: no ad"), log("Airpush"));
        assertEquals(List.of(), log("AdMob"));
        ShadowLog.clear();
        TattooMaker.showChartBoostInterstital("mid");
        assertEquals(List.of(), log("Airpush"));
        assertEquals("interstitial show: nothing loaded", log("AdMob").get(0));
    }

    @Test
    public void closeAndClickRecacheTheCurrentScenesLocation() {
        TattooMaker activity = launched();
        for (String[] scene : SCENES) {
            TattooMaker.showChartBoostInterstital(scene[0]);
            // Clearing after the show keeps only callback lines: close logs its own name and then
            // recaches, while click only recaches, each time at the current scene's location.
            ShadowLog.clear();
            activity.chartboosdelegate.didCloseInterstitial(scene[1]);
            activity.chartboosdelegate.didClickInterstitial(scene[1]);
            assertEquals(List.of("didCloseInterstitial", "cacheInterstitial " + scene[1],
                    "cacheInterstitial " + scene[1]), log("Chartboost"));
        }
    }

    @Test
    public void admobInterstitialShowsThenRequestsTheNext() {
        launched();
        TattooMaker.showAdmobInterstital();
        // The order matters: show first, then a request for the next ad, then the listener. The
        // show finds nothing because the stub's loadAd never loads.
        assertEquals(List.of("interstitial show: nothing loaded", "interstitial loadAd YOUR_ADMOB_INTERSTITIAL_UNIT_ID: no ad",
                "interstitial setAdListener"), log("AdMob"));
    }

    @Test
    public void airpushSmartWallIsRequestedAndItsAnswerLogged() {
        launched();
        TattooMaker.ShowAipushSmartWall();
        assertEquals(List.of("startInterstitialAd smartwall: no ad"), log("Airpush"));
        // The "airpush......" line comes from the listener registered on AdConfig at launch, which
        // the stub Main calls with noAdListener.
        assertEquals(List.of("noadlistener"), log("airpush......"));
    }

    @Test
    public void moreAppsOpensChartboostDefault() {
        launched();
        TattooMaker.ShowMoreAppsCharBoost();
        assertEquals(List.of("showMoreApps Default"), log("Chartboost"));
    }

    @Test
    public void screenInfoSendsPrefixedScreenViewWithAdvertisingId() {
        launched();
        TattooMaker.sendScreenInfo("main");
        // The screen name gets the "Image~" prefix. The sent hit merges the tracker's fields with
        // the builder's, so advertising-id collection must already be enabled on the tracker. The
        // stub's TreeMap sorts the keys.
        assertEquals(List.of("setScreenName Image~main",
                "send {advertisingIdCollection=true, hitType=screenview, screenName=Image~main}"), log("GoogleAnalytics"));
    }

    @Test
    public void exitDialogAsksAndNotNowClosesIt() {
        launched();
        TattooMaker.showExitDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = Shadows.shadowOf(dialog);
        assertEquals("TattooMaker", shadow.getTitle().toString());
        assertEquals("Are you sure you want to exit!", shadow.getMessage().toString());
        // The dialog is not cancelable, so back or an outside touch cannot dismiss it; only its
        // buttons can.
        assertFalse(shadow.isCancelable());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        android.widget.Button notNow = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Not Now", notNow.getText().toString());
        notNow.performClick();
        // Idling the main looper runs the dismissal that the click queued, before isShowing is
        // checked.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backWithNoInterstitialFinishes() {
        TattooMaker activity = launched();
        // No interstitial is on screen, so back is not taken by an ad and the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
