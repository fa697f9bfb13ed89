/*
 * Hosts the cocos2d-x game in an activity and wires three ad sources and screen-view analytics
 * around it. onCreate starts Chartboost, preloads an AdMob interstitial and banner, configures the
 * AdConfig and Main smartwall and creates the analytics tracker, keeping each in a static field.
 * The static methods act on those fields, so they only work after onCreate has run.
 * showChartBoostInterstital records the scene in currentScene. When a Chartboost interstitial
 * fails to load, the delegate reads that scene to fall back to the smartwall or to AdMob, and on
 * close or click it recaches the same location.
 */
package com.rennelia.tattoo.maker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jxxv.cdgu220472.AdConfig;
import com.jxxv.cdgu220472.AdListener;
import com.jxxv.cdgu220472.Main;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TattooMaker extends Cocos2dxActivity{

    
	private static AdView adView;
	/**
	 * Created and first loaded in onCreate; showAdmobInterstital shows it and then requests the
	 * next one.
	 */
	static InterstitialAd interstitial;
	static {
        // Runs once when the class is loaded, before onCreate, so the native game code is loaded
        // before the cocos2d-x view starts.
        System.loadLibrary("cocos2dcpp");
    }
	/**
	 * Set to this activity in onCreate; the static methods use it to reach the UI thread and as
	 * the dialog context.
	 */
	static Cocos2dxActivity me;
	/**
	 * Scene key last passed to showChartBoostInterstital. Its starting value matches none of main,
	 * mid, last or quit, so until a scene is set, a failed Chartboost load falls back to AdMob,
	 * and a close or click recaches nothing.
	 */
	private static String currentScene="abc";
	private static boolean isCacheChartboost = false;
	private static Tracker mTracker;
private static Main main;
	/**
	 * Cleared when a smartwall ad closes.
	 */
	private static boolean showairpush=true;
	@Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        me=this;

  
         String appId = "YOUR_CHARTBOOST_APP_ID";
       	 String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
       	 
             // Chartboost is started with this activity and given the delegate below, whose
             // callbacks choose fallbacks and recache locations.
             Chartboost.startWithAppId(this, appId, appSignature);
             Chartboost.onCreate(this);
             Chartboost.setDelegate(chartboosdelegate);
              
             interstitial = new InterstitialAd(this);
             interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
             AdRequest adRequest = new AdRequest.Builder().build();
             // The first interstitial is requested here so that showAdmobInterstital has one it
             // may show on its first call.
             interstitial.loadAd(adRequest);
             try {

           	  LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
           	LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lps.leftMargin = 320;
            lps.bottomMargin = 0;
            // This replaces the bottom-centre gravity passed to the constructor, so the banner's
            // placement comes from the margins.
            lps.gravity = Gravity.NO_GRAVITY;
           	      adView = new AdView(this);
           	      adView.setAdSize(AdSize.SMART_BANNER);
           	      adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
           	      AdRequest bannerAdRequest=new AdRequest.Builder().build();
           	      if(adView!=null){
           	      adView.loadAd(bannerAdRequest);
           	      }
           	      // Adds the banner on top of the existing content view rather than replacing it.
           	      addContentView(adView,lps);
           	      
           	    } catch (Exception e) {
           	// Any failure while building the banner is only logged, with an empty tag, and the
           	// activity carries on with no banner.
           	Log.d("", "error: " + e);
           	    }
            
       	     // These settings are applied before Main is created with this activity at the end of
       	     // onCreate; ShowAipushSmartWall later uses that Main.
       	     AdConfig.setAppId(0);
       	     AdConfig.setApiKey("YOUR_AIRPUSH_API_KEY");
       	  AdConfig.setCachingEnabled(false);
       	AdConfig.setTestMode(false);
           AdConfig.setAdListener(new AdListener() {
           	@Override 
           	public void onAdLoadingListener() {
           	Log.d("airpush......","adloadinglistener");
           	}

           	@Override
           	public void onAdLoadedListener() {

           	Log.d("airpush......","adloadedlistener");		
           	}

           	@Override
           	public void onAdExpandedListner() {

           	}

           	@Override
           	public void onAdClickedListener() {

           	}

           	@Override
           	public void noAdListener() {
           		
           	Log.d("airpush......","noadlistener");	
           	}

           	@Override
           	public void onCloseListener() {

           	}

           	@Override
           	public void onAdCached(AdConfig.AdType adType) {
           	Log.d("airpush......","adcached");	
           	}

           	@Override
           	public void onIntegrationError(String errorMessage) {
           	Log.d("airpush......","onIntegrationError");	
           	}

           	@Override
           	public void onAdError(String errorMessage) {
           	Log.d("airpush......","onaderror");	
           	}

           	@Override
           	public void onAdShowing() {
           		Log.d("airpush......","onadshowing");		
           	}

           	@Override
           	public void onAdClosed() {
           		// This is the only callback here that changes state; the others only log or do
           		// nothing.
           		showairpush=false;
           	}
           });
           main=new Main(this);
           // sendScreenInfo uses this tracker, so calling it before onCreate reaches this line
           // throws NullPointerException.
           mTracker = GoogleAnalytics.getInstance(this).newTracker("YOUR_GOOGLE_ANALYTICS_TRACKING_ID");
        
            
        
               
    }

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
	    Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	    // TattooMaker should create stencil buffer
	    glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

	    return glSurfaceView;
	}
	
	
	
	
	
	ChartboostDelegate chartboosdelegate = new ChartboostDelegate() {
		// Falls back to Airpush on the main menu and to AdMob elsewhere
		@Override
		public void didFailToLoadInterstitial(String location,CBError.CBImpressionError error) {
			Log.d("Chartboost", "didFailedtoLoad");
				// For example, with currentScene "main" a load failure opens the smartwall; with
				// "mid", "last", "quit" or the starting value it shows the AdMob interstitial.
				if(currentScene.equals("main")){
		            	 ShowAipushSmartWall();
		            }
		            else
		            {
		            	 showAdmobInterstital();
		            }
			}
		

		@Override
		public void didDisplayInterstitial(String location) {
			Log.d("Chartboost", "didDisplayInterstitial");
		}

		@Override
		public void didCacheInterstitial(String location) {
			
			
			
			Log.d("Chartboost Interstial",
					"cache DONE chartboost interstial here from java..........");
		}

		@Override
		public void didCloseInterstitial(String location) {
			Log.d("Chartboost", "didCloseInterstitial");
			
			// Recaches the location that matches the current scene so the next show for that scene
			// can use it; a scene outside the four keys caches nothing.
			if(currentScene.equals("main")){
				Chartboost.cacheInterstitial("Main Menu");
			}
			else if(currentScene.equals("mid")){
				Chartboost.cacheInterstitial("Game Screen");

			}
			else if(currentScene.equals("last")){
				Chartboost.cacheInterstitial("Game Over");

			}
			else if(currentScene.equals("quit")){
				Chartboost.cacheInterstitial("Quit");

			}
		

		}

		@Override
		public void didClickInterstitial(String location) {
			// Same scene-to-location mapping as didCloseInterstitial, so a click also triggers
			// recaching.
			if(currentScene.equals("main")){
				Chartboost.cacheInterstitial("Main Menu");
			}
			else if(currentScene.equals("mid")){
				Chartboost.cacheInterstitial("Game Screen");

			}
			else if(currentScene.equals("last")){
				Chartboost.cacheInterstitial("Game Over");

			}
			else if(currentScene.equals("quit")){
				Chartboost.cacheInterstitial("Quit");

			}

		}
	};
	
	
	public static void sendScreenInfo(String scenename){

	
		Log.i("googole analytics","Setting screen name: " + scenename);
		// For example, scenename "main" gives the screen name "Image~main"; the tracker keeps that
		// name for later hits too.
		mTracker.setScreenName("Image~" + scenename);
		// Advertising-ID collection is enabled again on every call before the hit is sent.
		mTracker.enableAdvertisingIdCollection(true);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		
	}
	
	
	
	public static void ShowMoreAppsCharBoost() {
		Chartboost.showMoreApps("Default");
	}
	
	
	// Call this method to show the Chartboost interstitial for the given scene
	public static void showChartBoostInterstital(final String scene) {

		// Posts to the UI thread, so the scene update and the show call run there, in that order.
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				currentScene=scene;
				Log.d("Chartboost Interstial",
						"caching chartboost interstial here from java..........");

		// Maps scene keys to Chartboost locations: main to Main Menu, mid to Game Screen, last to
		// Game Over, quit to Quit. Any other key still becomes currentScene but shows nothing.
		if(scene.equals("main")){
		Chartboost.showInterstitial("Main Menu");
		}
		else if(scene.equals("mid"))
		{
		Chartboost.showInterstitial("Game Screen");
		}
		else if(scene.equals("last"))
		{
		Chartboost.showInterstitial("Game Over");
		}
		else if(scene.equals("quit"))
		{
		Chartboost.showInterstitial("Quit");
		}
		}
		});
		
		
		
		
	}
	
	public static void showAdmobInterstital() {

		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {


								// The next ad is requested right after showing, so each call uses
								// the ad requested by the previous call or by onCreate.
								interstitial.show();
						            AdRequest adRequest = new AdRequest.Builder().build();
						            interstitial.loadAd(adRequest);
						            // A new listener replaces the old one on every call; both
						            // callbacks only log and defer to the base class.
						            interstitial
										.setAdListener(new com.google.android.gms.ads.AdListener() {
											@Override
											public void onAdLoaded() {
												super.onAdLoaded();
											}

											@Override
											public void onAdClosed() {
												Log.d("Admob Interstial", "Loading Admob interstial here from java..........");
												super.onAdClosed();
											}
										});
					Log.d("Admob Interstial",
							"Showing Admob interstial here from java..........");
				}
		});
	}
	
    @Override
    protected void onStart()
    {
        super.onStart();
        Chartboost.onStart( this );
    }
 
    @Override
    public void onResume()
    {
        super.onResume();
        Chartboost.onResume( this );
    }
 
    @Override
    protected void onStop()
    {
        super.onStop();
        // Uses the static me, which onCreate set to this activity.
        Chartboost.onStop( me );
                
    }
 
    @Override
	    public void onPause()
	    {
	        super.onPause();
	       
	        Chartboost.onPause( this );
	    }
	 
	    @Override
	    public void onDestroy()
	    {
	        super.onDestroy();
	        Chartboost.onDestroy( this );
	        // The banner is static, so it is destroyed and let go here, or it would keep the
	        // destroyed activity.
	        if(adView!=null){
	        adView.destroy();
	        adView=null;
	        }
	    }
	 
	    @Override
	    public void onBackPressed()
	    {
	        // If an interstitial is on screen, close it. Otherwise continue as normal.
	        if ( !Chartboost.onBackPressed() )
	            super.onBackPressed();
	    }

    public static void ShowAipushSmartWall(){
    	
    	// Uses the Main created in onCreate. Unlike the other show methods, this does not post to
    	// the UI thread, so it runs on the caller's thread.
    	main.startInterstitialAd(AdConfig.AdType.smartwall);
    }
    
    
    
    public static void showExitDialog() {

        // The dialog is built and shown on the UI thread, with me as its context.
        me.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Together with setCancelable(false) below, back or an outside touch cannot
                // dismiss the dialog; only Exit or Not Now close it.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(me);

                // set title
                alertDialogBuilder.setTitle("TattooMaker");

                // set dialog message
                alertDialogBuilder
                        .setMessage("Are you sure you want to exit!")
                        .setCancelable(false)
                        .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, close
                                // current activity
                                me.finish();
                                // After the activity is finished, the process is ended outright.
                                System.exit(0);
                            }
                        })
                        .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.cancel();
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
            }
        });
    }
    
}
