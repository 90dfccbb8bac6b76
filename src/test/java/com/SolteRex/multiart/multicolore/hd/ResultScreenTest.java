/*
 * Tests curry, the screen shown after a wallpaper action, together with the carr wait gate and the
 * thirty screen it can open. Every test first launches WallpaperActivity and lets it settle, then
 * changes the gallery's own preferences before opening curry, since curry chooses its image,
 * buttons and store targets from those values. Store and ad buttons are checked through the
 * intents the screen starts and the preference counters it raises.
 */
package com.SolteRex.multiart.multicolore.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    WallpaperActivity gallery;
    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Settling lets the gallery's background loads and its seeding of preferences finish
        // before any test writes its own values.
        gallery = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        AppStart.settle();
        // The gallery's own preferences object is used, so values written here are the ones curry
        // reads.
        prefs = gallery.prefs;
    }

    ActivityController<curry> open() {
        // Without an intent curry gets no extras from the gallery; setup() already resumes it
        // once.
        return Robolectric.buildActivity(curry.class).setup();
    }

    int imageResId(Activity screen) {
        return WallpaperActivityTest.imageResId(screen, R.id.rate_5star_img);
    }

    @Test
    public void resultScreenShowsTheMessageLoadsTheAdAndClosesOnSecondResume() {
        // The reset clears any ad from the gallery launch, so the ready check below sees only the
        // one curry loads.
        InterstitialManager.resetCount();
        gallery.findViewById(R.id.sequential).performClick();
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        // curry is built from the intent the set button started, so it gets the same extras as on
        // a phone.
        ActivityController<curry> controller = Robolectric.buildActivity(curry.class, opened).setup();
        curry screen = controller.get();

        assertEquals("Your wallpaper is set successfully.", ((TextView) screen.findViewById(R.id.cheque)).getText().toString());
        assertEquals(R.drawable.monaco, imageResId(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.cemetery).getVisibility());
        assertTrue(InterstitialManager.isAdReady());
        assertFalse(screen.isFinishing());
        // setup() gave the first resume; pausing and resuming again is the second, which is
        // expected to close the screen.
        controller.pause().resume();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ratedUserSeesTheOtherImage() {
        // "sporting" has to be written before open(), because the image is picked when the screen
        // is created.
        prefs.edit().putLong("sporting", 1).apply();
        assertEquals(R.drawable.generated, imageResId(open().get()));
    }

    @Test
    public void storeOnlyVariantOffersCloseInsteadOfTheAd() {
        // With "phrases" 11 and "personals" 2 the ad button is hidden, close shows instead and
        // "scottish" goes to 1.
        prefs.edit().putLong("phrases", 11).putLong("personals", 2).apply();
        curry screen = open().get();
        assertEquals(View.GONE, screen.findViewById(R.id.tire).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cemetery).getVisibility());
        assertEquals(1, prefs.getLong("scottish", 0));

        screen.findViewById(R.id.cemetery).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void storeButtonBeforeRatingOpensTheAppPageAndCountsTheRating() {
        curry screen = open().get();
        screen.findViewById(R.id.curse).performClick();
        // Before rating, the store button opens the app's own store page, sets "sporting" to 1 and
        // closes.
        assertEquals("http://play.google.com/store/apps/details?id=com.SolteRex.multiart.multicolore.hd",
                shadowOf(screen).getNextStartedActivity().getDataString());
        assertEquals(1, prefs.getLong("sporting", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void storeButtonAfterRatingGoesByPhase() {
        String developerPage = "https://play.google.com/store/apps/developer?id=SolteRex";
        // After rating, "baked" and "personals" choose the target: "both" with 0 gives the
        // developer page, "both" with 1 gives thirty, "Publisher" with 1 gives the developer page
        // and "other" with 0 gives thirty.
        assertEquals(developerPage, storeAfterRating("both", 0).getDataString());
        assertEquals(thirty.class.getName(), storeAfterRating("both", 1).getComponent().getClassName());
        assertEquals(developerPage, storeAfterRating("Publisher", 1).getDataString());
        assertEquals(thirty.class.getName(), storeAfterRating("other", 0).getComponent().getClassName());
    }

    /**
     * Each call overwrites all three keys and opens a fresh screen, so earlier calls leave no
     * trace in the result.
     */
    Intent storeAfterRating(String phase, long personals) {
        prefs.edit().putLong("sporting", 1).putString("baked", phase).putLong("personals", personals).apply();
        curry screen = open().get();
        screen.findViewById(R.id.curse).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void suggestionsScreenOpensTheDevelopersAppsAndCloses() {
        // thirty is started from the intent curry produced, then reads "farmers" from the
        // preferences named by R.string.privacy to build the store search.
        thirty screen = Robolectric.buildActivity(thirty.class, storeAfterRating("other", 0)).setup().get();
        assertEquals("market://search?q=pub:SolteRex", shadowOf(screen).getNextStartedActivity().getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adButtonOpensTheGateWhoseResultShowsTheAd() {
        curry screen = open().get();
        screen.findViewById(R.id.tire).performClick();
        // One click raises both "dependable" and "evaluating" to 1 and opens the gate with a 3000
        // ms delay.
        assertEquals(1, prefs.getLong("dependable", 0));
        assertEquals(1, prefs.getLong("evaluating", 0));
        ShadowActivity.IntentForResult gate = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(carr.class.getName(), gate.intent.getComponent().getClassName());
        assertEquals(3000, gate.intent.getLongExtra("trademark", 0));

        // The gate's OK result goes back through curry, which is expected to show the ad and stay
        // open.
        shadowOf(screen).receiveResult(gate.intent, Activity.RESULT_OK, new Intent());
        assertFalse(InterstitialManager.isAdReady());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void adButtonClosesOnceRated() {
        curry screen = open().get();
        // "sporting" is written after the screen opened, so the click must read it when clicked;
        // it then opens nothing and closes.
        prefs.edit().putLong("sporting", 1).apply();
        screen.findViewById(R.id.tire).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void waitGateShowsItsTextThenReturnsOk() {
        Intent intent = new Intent(gallery, carr.class).putExtra("trademark", 500L);
        carr gate = Robolectric.buildActivity(carr.class, intent).setup().get();
        // The gate's text is the first child of the view set as its content.
        ViewGroup view = (ViewGroup) ((ViewGroup) gate.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Please wait, ad is loading...", ((TextView) view.getChildAt(0)).getText().toString());
        // At 400 ms of a 500 ms delay the gate is still open; another 200 ms passes the delay, so
        // it finishes with RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(gate.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(gate.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gate).getResultCode());
    }
}
