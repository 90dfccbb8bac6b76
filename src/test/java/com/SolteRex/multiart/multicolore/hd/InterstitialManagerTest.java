/*
 * Tests InterstitialManager's static API with a bare activity as host: loading and showing for
 * each ad type, the wait gate, the result code that shows the ad, click counting, reset and the
 * load error toast. The manager keeps its state in static fields, which is why every test resets
 * it first and why private fields are read with a null target.
 */
package com.SolteRex.multiart.multicolore.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.facebook.ads.InterstitialAdListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    Activity activity;

    @Before
    public void setUp() {
        // A plain Activity is enough as the context and as the host that startActivityForResult
        // records.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The manager's state is static and would otherwise carry over from the previous test.
        InterstitialManager.resetCount();
    }

    /**
     * A null target reads a static field, which is how the manager's private ad objects are
     * reached.
     */
    static Object field(Class<?> owner, Object target, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    void load(String type) {
        // The type has to be set before loadAd, because loadAd picks the ad network from it.
        InterstitialManager.setAdType(type);
        InterstitialManager.loadAd("unit", activity);
    }

    @Test
    public void eachTypeLoadsShowsAndReloadsOnClose() {
        // Both "AdMob" here and "admob" in the other tests are expected to load, so matching the
        // type must not depend on letter case.
        for (String type : new String[]{"AdMob", "facebook", "ironsource"}) {
            // Without this reset the ad left by the previous type would count as ready.
            InterstitialManager.resetCount();
            load(type);
            assertTrue(type, InterstitialManager.isAdReady());
            InterstitialManager.showAd();
            assertFalse(type, InterstitialManager.isAdReady());
            // Showing posts the ad's close callback to the main looper; idling runs it, and the
            // manager is expected to load a new ad on close.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(type, InterstitialManager.isAdReady());
        }
        load("facebook");
        InterstitialManager.destroyAds();
        assertFalse(InterstitialManager.isAdReady());
    }

    @Test
    public void gateOpensForNonZeroAndShowsAtOnceForZero() {
        load("admob");
        // A delay of 1500 opens carr for request code 789 with the delay in the "trademark" extra,
        // and the ad stays unshown until that result comes back.
        InterstitialManager.openGateOrShow(1500);
        ShadowActivity.IntentForResult gate = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(carr.class.getName(), gate.intent.getComponent().getClassName());
        assertEquals(789, gate.requestCode);
        assertEquals(1500, gate.intent.getLongExtra("trademark", 0));
        assertTrue(InterstitialManager.isAdReady());

        // A delay of 0 skips the gate and shows the ad at once.
        InterstitialManager.openGateOrShow(0);
        assertFalse(InterstitialManager.isAdReady());
    }

    @Test
    public void onlyTheGatesOkResultShowsTheAd() {
        load("admob");
        // A different request code and a cancelled result are both ignored; only 789 with
        // RESULT_OK shows the ad.
        InterstitialManager.onActivityResult(101, Activity.RESULT_OK, null);
        InterstitialManager.onActivityResult(789, Activity.RESULT_CANCELED, null);
        assertTrue(InterstitialManager.isAdReady());
        InterstitialManager.onActivityResult(789, Activity.RESULT_OK, null);
        assertFalse(InterstitialManager.isAdReady());
    }

    @Test
    public void clicksOnAdmobAndFacebookAdsCountForToday() throws Exception {
        load("admob");
        // The listener is private inside each ad object, so reflection reaches it to fire a click:
        // for AdMob leaving the app is what counts as the click.
        Object admob = field(InterstitialManager.class, null, "admobInterstitial");
        ((AdListener) field(admob.getClass(), admob, "listener")).onAdLeftApplication();
        load("facebook");
        Object facebook = field(InterstitialManager.class, null, "facebookInterstitial");
        ((InterstitialAdListener) field(facebook.getClass(), facebook, "listener")).onAdClicked(null);
        // One click from each network gives 2 for today.
        assertEquals(2, InterstitialManager.getTodayClicks(activity));
    }

    @Test
    public void noAdIsReadyAfterResetOrWithoutAType() throws Exception {
        load("admob");
        InterstitialManager.resetCount();
        assertFalse(InterstitialManager.isAdReady());

        Field adType = InterstitialManager.class.getDeclaredField("adType");
        adType.setAccessible(true);
        // With no type set, loadAd is expected to load nothing.
        adType.set(null, null);
        InterstitialManager.loadAd("unit", activity);
        assertFalse(InterstitialManager.isAdReady());
    }

    @Test
    public void facebookLoadErrorIsToasted() {
        InterstitialManager.setAdType("facebook");
        // An empty placement id makes the Facebook ad report an error, and the manager is expected
        // to toast its message with the "multimedia: " prefix.
        InterstitialManager.loadAd("", activity);
        assertEquals("multimedia: The placement id is empty", ShadowToast.getTextOfLatestToast());
    }
}
