package com.SolteRex.multiart.multicolore.hd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.lang.ref.WeakReference;
import java.sql.Date;

/***** README
 * Use method setAdType(type) first to set the type of ad.
 * 1. for facebook setAdType("facebook")
 * 2. for admob setAdType("admob")
 * 3. for ironsource setAdType("ironsource")
 *
 * After setting ad type use loadAd(adUnitId, activity) to start loading as many times as it takes to load an ad.
 * ***/
public class InterstitialManager {
    /**
     * All state is static, so only one ad type and one interstitial per network exist app-wide.
     * The last Activity passed to loadAd is kept only weakly, so a destroyed one can be freed.
     */
    private static String adType;
    /***AdMob variables***/
    private static InterstitialAd admobInterstitial;
    private static AdRequest adRequest;
    /***Facebook Variable***/
    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    /***Activity variable ****/
    private static WeakReference<Activity> activity;
    private static Context context;
    /**
     * Counts loadAd calls since the last resetCount. Zero means nothing has been requested yet.
     */
    private static int loadCount;


    /*******
     * Set the ad type you want to load.
     * @param type ad type. Options are admob, facebook, ironsource
     *********/
    public static void setAdType(String type) {
        // A null type throws NullPointerException here. Lowercasing lets callers pass any case of
        // admob, facebook or ironsource.
        adType = type.toLowerCase();
    }

    /***** RESET LOAD/USER CLICK COUNT *******/
    public static void resetCount() {
        loadCount = 0;
    }

    /*******
     * Check number of interstitial ad clicked within a day
     * @param activity activity to get preferences
     * @return number of clicks as long
     */
    public static long getTodayClicks(Activity activity) {
        // The key is "savanna" followed by java.sql.Date's yyyy-mm-dd form with the dashes
        // removed, giving "savanna" plus yyyymmdd in the default time zone. Each calendar day gets
        // its own counter, and a day with no entry reads as 0.
        String currentDate = "savanna" + new Date(System.currentTimeMillis()).toString().replace("-", "");
        SharedPreferences sharedPreferences = activity.getSharedPreferences("enabled", Context.MODE_PRIVATE);
        return sharedPreferences.getLong(currentDate, 0);
    }

    /******
     * Load Ad matching the set type. If AdType is Admob, adUnitId is Ad UNIT ID
     * If ad type is facebook, adUnitId is placementId and if type is ironsource adUnitId is app key
     *
     * @param adUnitId adUnitId or placementId depending on ad type selected. Refer above doc
     * @param activity activity is required where ad is used e..g usually MainActivity
     *******/
    public static void loadAd(String adUnitId, Activity activity) {
        try {
            InterstitialManager.activity = new WeakReference<>(activity);
            context = activity.getApplicationContext();
            loadCount++;
            // If setAdType was never called, switching on a null adType throws
            // NullPointerException. The catch below swallows it, so nothing loads and nothing is
            // reported.
            switch (adType) {
                case "admob":
                    // Every call replaces the previous instance. Listeners reach the ad through
                    // the static field, so they act on the newest one.
                    admobInterstitial = new InterstitialAd(activity);
                    admobInterstitial.setAdUnitId(adUnitId);
                    adRequest = new AdRequest.Builder().build();
                    admobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            
                        }

                        @Override
                        public void onAdLoaded() {
                            
                        }

                        @Override
                        public void onAdOpened() {
                            
                        }

                        @Override
                        public void onAdLeftApplication() {
                            // This key must be built exactly as in getTodayClicks, or the clicks
                            // recorded here are never read back. The Facebook onAdClicked handler
                            // builds the same key.
                            String currentDate = "savanna" + new Date(System.currentTimeMillis()).toString().replace("-", "");
                            SharedPreferences sharedPreferences = context.getSharedPreferences("enabled", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            long value = sharedPreferences.getLong(currentDate, 0);
                            editor.putLong(currentDate, ++value);
                            editor.apply();
                        }

                        @Override
                        public void onAdClosed() {
                            // A fresh request is loaded after each close so the next show has an
                            // ad ready.
                            adRequest = new AdRequest.Builder().build();
                            admobInterstitial.loadAd(adRequest);
                        }
                    });
                    admobInterstitial.loadAd(adRequest);
                    break;
                case "ironsource":
                    // loadCount was already incremented above, so this is true only on the first
                    // loadAd since the last resetCount. IronSource is initialised and its listener
                    // set once per count cycle.
                    if (loadCount == 1) {
                        /****** INITIALIZE INTERSTITIAL CALLBACK ******/
                        IronSource.init(activity, adUnitId);
                        IronSource.setInterstitialListener(new InterstitialListener() {
                            /**
                             * Invoked when an interstitial ad fails to load.
                             *
                             * @param description the load error
                             */
                            @Override
                            public void onInterstitialAdLoadFailed(IronSourceError description) {
                                
                            }

                            /**
                             * Invoked when the Interstitial Ad closes and the user goes back to the application screen.
                             */
                            @Override
                            public void onInterstitialAdClosed() {
                                // Reloads after every close so isInterstitialReady can become true
                                // again.
                                IronSource.loadInterstitial();
                            }

                            /**
                             * Invoked when the interstitial ad is displayed successfully
                             */
                            @Override
                            public void onInterstitialAdShowSucceeded() {
                                
                            }

                            /**
                             * Invoked when an ad is loaded and ready.
                             */
                            @Override
                            public void onInterstitialAdReady() {
                                
                            }

                            /**
                             * Invoked when the interstitial ad was clicked.
                             */
                            @Override
                            public void onInterstitialAdClicked() {
                                
                            }

                            /**
                             * Invoked when the Interstitial is Shown.
                             */
                            @Override
                            public void onInterstitialAdOpened() {
                                
                            }

                            /**
                             * Invoked when failed to show ad
                             */
                            @Override
                            public void onInterstitialAdShowFailed(IronSourceError error) {
                                
                            }
                        });
                    }
                    IronSource.loadInterstitial();
                    break;
                case "facebook":
                    facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, adUnitId);
                    // Create listeners for the Interstitial Ad
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            facebookInterstitial.loadAd();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Uses the application of the latest loadAd call's Activity.
                            Toast.makeText(context, "multimedia: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                            String currentDate = "savanna" + new Date(System.currentTimeMillis()).toString().replace("-", "");
                            SharedPreferences sharedPreferences = context.getSharedPreferences("enabled", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            long value = sharedPreferences.getLong(currentDate, 0);
                            editor.putLong(currentDate, ++value);
                            editor.apply();
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                            
                        }
                    };
                    facebookInterstitial.setAdListener(interstitialAdListener);

                    facebookInterstitial.loadAd();
                    break;
                default:
                    System.out.println("Unknown AD TYPE. CHECK IF AD TYPE IS SET BY setAdType");
            }
        } catch (Exception e) {
            // Every exception from loading is swallowed, and only a fixed message is printed.
            System.out.println("Exception occurred");
        }
    }

    /******
     * If ads are ready to show this method returns true. if ads donot load or not in ready state, this returns false.
     * @return true if ads ready to show else false
     * *****/
    public static boolean isAdReady() {
        try {
            // Returns false before touching the ad objects, which may still be null. This also
            // happens after resetCount even if an ad is already loaded.
            if (loadCount == 0) {
                return false;
            }
            boolean check;
            switch (adType) {
                case "admob":
                    check = admobInterstitial.isLoaded();
                    break;
                case "ironsource":
                    check = IronSource.isInterstitialReady();
                    break;
                case "facebook":
                    check = facebookInterstitial.isAdLoaded();
                    break;
                default:
                    check = false;
                    System.out.println("Unknown AD TYPE. CHECK IF AD TYPE IS SET BY setAdType");
            }
            return check;
        } catch (Exception e) {
            System.out.println("Exception occurred");
        }
        return false;
    }

    /******
     * Call this method if you want to let user decide what want to do.
     * If the delay is not zero, a gate window appears for that many ms, else interstitial appears
     * @param delay milliseconds the gate waits before the ad
     *****/
    public static void openGateOrShow(long delay) {
        try {
            // Any non-zero delay, including a negative one, opens the gate instead of the ad.
            // Request code 789 must match the check in onActivityResult.
            if (delay != 0) {
                Intent i = new Intent(context, carr.class);
                i.putExtra("trademark", delay);
                activity.get().startActivityForResult(i, 789);
            } else {
                showAd();
            }
        } catch (Exception e) {
            System.out.println("Exception occurred");
        }
    }

    public static void destroyAds() {
        if (adType != null) {
            switch (adType) {
                case "admob":
                    break;
                case "ironsource":
                    IronSource.showInterstitial();
                    break;
                case "facebook":
                    // The Facebook ad exists only after a loadAd with type facebook, so it may
                    // still be null.
                    if (facebookInterstitial != null)
                        facebookInterstitial.destroy();
                    break;
                default:
                    System.out.println("Unknown AD TYPE. CHECK IF AD TYPE IS SET BY setAdType");
            }
        }
    }

    /**
     * The host Activity must forward its own onActivityResult here, or the ad is never shown after
     * the gate. Only RESULT_OK with code 789 shows it.
     */
    static void onActivityResult(int requestCode, int resultCode, Intent data) {
    // open ad if carr returns result ok
    if ((requestCode == 789) && (resultCode == Activity.RESULT_OK)) {
        showAd();
    }
}

    /*****
     * Shows the loaded interstitial for the set ad type.
     */
    static void showAd() {
        // Unlike the other entry points, there is no catch here. A null adType throws
        // NullPointerException to the caller, which matters when this is reached through
        // onActivityResult.
        switch (adType) {
            case "admob":
                if (admobInterstitial != null)
                    admobInterstitial.show();
                break;
            case "ironsource":
                IronSource.showInterstitial();
                break;
            case "facebook":
                if (facebookInterstitial != null)
                    facebookInterstitial.show();
                break;
            default:
                System.out.println("Unknown AD TYPE. CHECK IF AD TYPE IS SET BY setAdType");
        }
    }
}
