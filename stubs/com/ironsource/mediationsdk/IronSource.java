// Stand-in for the ironSource ad network: loads at once; a show opens the ad, which closes when the
// main looper next runs, or reports that nothing was ready.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static InterstitialListener listener;
    private static boolean ready;

    public static void init(Activity activity, String appKey) {
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        ready = true;
        if (listener != null)
            listener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        if (listener == null)
            return;
        if (!ready) {
            listener.onInterstitialAdShowFailed(new IronSourceError());
            return;
        }
        ready = false;
        listener.onInterstitialAdOpened();
        listener.onInterstitialAdShowSucceeded();
        new Handler(Looper.getMainLooper()).post(listener::onInterstitialAdClosed);
    }
}
