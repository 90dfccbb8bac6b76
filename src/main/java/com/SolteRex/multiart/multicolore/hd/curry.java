/*
 * Builds a suggestion screen whose layout, buttons and ad behaviour depend on settings and
 * counters kept in one SharedPreferences file. onCreate copies those values into a Config object
 * and into counter fields, picks the image, decides whether to hide the ad button, and may start
 * loading an interstitial through InterstitialManager. The store and ad click listeners raise each
 * counter twice, once in the stored preferences and once in the matching field, so later decisions
 * in this instance and in later creates agree. onResume and the listeners end the screen, and
 * onActivityResult passes every result on to InterstitialManager.
 */
package com.SolteRex.multiart.multicolore.hd;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class curry extends Activity {
    String accents;
    SharedPreferences.Editor editor;
    long launchCount;
    private InterstitialAd broncos;
    public Activity c;
    long rateCount;
    long saveCount;
    long setCount;
    long resumeCount;
    /**
     * Holds the settings read in onCreate; the listeners read limit, quota, mode and phase from
     * it.
     */
    Config config;
    long galleryAdCount;
    String madan;
    long totalSetCount;
    Button adButton;
    long totalGalleryAdCount;
    long totalAdClicks;
    Button storeButton;
    long storeOnlyCount;
    SharedPreferences prefs;
    long adClicks;
    /**
     * Stays 0 until an ad click parses it from "zaid"; onResume reads it to decide how many
     * resumes to allow.
     */
    long adDelay;
    long totalSaveCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.resumeCount = 0;
        this.config = new Config();
        // Every setting and counter below comes from this one file; a missing string key gives
        // null and a missing long key gives 0.
        this.prefs = getSharedPreferences(getString(R.string.privacy), Context.MODE_PRIVATE);
        this.config.adType = this.prefs.getString("linen", null);
        this.config.adUnitId = this.prefs.getString("satyapriya", null);
        this.config.threshold = this.prefs.getLong("wears", 0L);
        this.config.limit = this.prefs.getLong("payload", 0L);
        this.config.interval = this.prefs.getLong("parin", 0L);
        this.config.bonus = this.prefs.getLong("happened", 0L);
        this.config.quota = this.prefs.getLong("harjeet", 0L);
        this.config.mode = this.prefs.getString("trans", null);
        this.config.phase = this.prefs.getString("baked", null);
        this.config.developerId = this.prefs.getString("farmers", null);
        this.galleryAdCount = this.prefs.getLong("sugreev", 0L);
        this.adClicks = this.prefs.getLong("dependable", 0L);
        this.totalGalleryAdCount = this.prefs.getLong("stacks", 0L);
        this.totalAdClicks = this.prefs.getLong("evaluating", 0L);
        this.setCount = this.prefs.getLong("personals", 0L);
        this.saveCount = this.prefs.getLong("tamal", 0L);
        this.totalSetCount = this.prefs.getLong("phrases", 0L);
        this.totalSaveCount = this.prefs.getLong("novell", 0L);
        this.launchCount = this.prefs.getLong("kylie", 0L);
        this.rateCount = this.prefs.getLong("sporting", 0L);
        this.storeOnlyCount = this.prefs.getLong("scottish", 0L);
        setContentView(R.layout.suggests);
        this.storeButton = findViewById(R.id.curse);
        this.adButton = findViewById(R.id.tire);
        this.storeButton.setOnClickListener(new StoreClickListener());
        this.adButton.setOnClickListener(new AdClickListener());
        ImageView img5Star = findViewById(R.id.rate_5star_img);
        Button close = findViewById(R.id.cemetery);
        // The close button starts hidden and is shown only when the ad button is hidden below.
        close.setVisibility(View.GONE);
        close.setOnClickListener(new CloseClickListener());
        // Once galleryAdCount plus adClicks is nonzero, rateCount is at least 1, or storeOnlyCount
        // has reached 3, the other image is shown and the store-only layout is skipped.
        if (this.galleryAdCount + this.adClicks != 0 || this.rateCount >= 1 || this.storeOnlyCount >= 3) {
            img5Star.setImageResource(R.drawable.generated);
        } else {
            img5Star.setImageResource(R.drawable.monaco);
            // Either the config test or usage alone picks the store-only layout. For example,
            // totalSetCount 8 plus totalSaveCount 4 is 12, above 10, and setCount 1 plus saveCount
            // 1 is 2, above 1, so the layout applies whatever the config says.
            if (((this.config.limit == 0 || this.config.adUnitId.equals("")) && this.setCount > this.config.quota && this.config.mode.equals("RATE")) || (this.totalSetCount + this.totalSaveCount > 10 && this.setCount + this.saveCount > 1)) {
                // Hide the ad button, center the store button and offer a close button instead
                this.adButton.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.storeButton.getLayoutParams();
                // Clearing ALIGN_PARENT_RIGHT with 0 lets CENTER_IN_PARENT place the store button
                // in the middle instead of at the right edge.
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                this.storeButton.setLayoutParams(params);
                close.setVisibility(View.VISIBLE);
                this.editor = this.prefs.edit();
                // The increment builds on the stored value, and storeOnlyCount is kept equal to it
                // in memory.
                this.editor.putLong("scottish", this.prefs.getLong("scottish", 0L) + 1);
                this.editor.apply();
                this.storeOnlyCount++;
            }
        }
        TextView sugTxt = findViewById(R.id.cheque);
        // The message text is read straight from the "ford" key and is not kept in Config.
        sugTxt.setText(this.prefs.getString("ford", null));
        // This check runs after the increment above, so storeOnlyCount > 0 can come from this same
        // create.
        if (!this.config.adUnitId.equals("") && this.config.bonus != 0 && ((this.config.limit == 0 && this.setCount > this.config.quota && this.config.mode.equals("AD")) || this.config.limit > 0 || this.storeOnlyCount > 0)) {
            InterstitialManager.setAdType(this.config.adType);
            // Loading starts here so that InterstitialManager.isAdReady can already be true when
            // the ad button is pressed.
            InterstitialManager.loadAd(this.config.adUnitId, this);
        }
    }

    @Override
    protected void onDestroy() {
        // InterstitialManager is told to release its ads before the activity itself is destroyed.
        InterstitialManager.destroyAds();
        super.onDestroy();
    }

    // Closes the screen when the user comes back to it; after an ad was requested one extra resume is allowed
    @Override
    protected void onResume() {
        super.onResume();
        this.resumeCount++;
        // Only the ad click sets adDelay. While it is 0, the first resume comes from creation itself
        // and the second closes the screen.
        if (this.adDelay == 0) {
            if (this.resumeCount > 1) {
                finish();
            }
        } else if (this.resumeCount > 2) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is not called. Every result goes only to InterstitialManager.onActivityResult.
        InterstitialManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens either another screen or a store page, and finishes this screen on every path.
     */
    class StoreClickListener implements View.OnClickListener {
        StoreClickListener() {
        }

        @Override
        public void onClick(View v) {
            // This is the same three-part test as in onCreate. It uses the fields as they stand
            // now, including any storeOnlyCount increment made there.
            if (curry.this.galleryAdCount + curry.this.adClicks != 0 || curry.this.rateCount >= 1 || curry.this.storeOnlyCount >= 3) {
                // An odd setCount plus saveCount, or a phase other than "both", opens thirty,
                // except that "publisher" always opens the developer page. The phase comparisons
                // ignore case.
                if (((curry.this.setCount + curry.this.saveCount) % 2 != 0 || !curry.this.config.phase.toLowerCase().equals("both")) && !curry.this.config.phase.toLowerCase().equals("publisher")) {
                    Intent suggestsIntent = new Intent(curry.this, thirty.class);
                    curry.this.startActivity(suggestsIntent);
                } else {
                    // The developer id is read again from "farmers", the same key that filled
                    // config.developerId.
                    String appURI = "https://play.google.com/store/apps/developer?id=" + curry.this.prefs.getString("farmers", null);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appURI));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        curry.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        curry.this.finish();
                    }
                }
                curry.this.finish();
                return;
            }
            // This point is reached only while none of the three conditions hold, the same case in
            // which onCreate chose the other image.
            String appURI2 = "http://play.google.com/store/apps/details?id=" + curry.this.getPackageName();
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(appURI2));
            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                curry.this.startActivity(intent2);
                // The counters rise only after startActivity returns. A thrown
                // ActivityNotFoundException skips them, so rateCount stays unchanged and this
                // branch is taken again next time.
                curry.this.editor = curry.this.prefs.edit();
                curry.this.editor.putLong("sporting", curry.this.prefs.getLong("sporting", 0L) + 1);
                curry.this.editor.apply();
                curry.this.rateCount++;
            } catch (ActivityNotFoundException e2) {
                curry.this.finish();
            }
            curry.this.finish();
        }
    }

    class CloseClickListener implements View.OnClickListener {
        CloseClickListener() {
        }

        @Override
        public void onClick(View v) {
            curry.this.finish();
        }
    }

    /**
     * Shows an interstitial when the stored limits allow it and one has loaded; any other case
     * finishes the screen.
     */
    class AdClickListener implements View.OnClickListener {
        AdClickListener() {
        }

        @Override
        public void onClick(View v) {
            // An ad is allowed only when "happened" exceeds "dependable", "sporting" is still 0,
            // and InterstitialManager.getTodayClicks is below 3. Any other case closes the screen.
            if (curry.this.prefs.getLong("happened", 0L) > curry.this.prefs.getLong("dependable", 0L)
                    && ((curry.this.config.limit == 0 && curry.this.setCount > curry.this.config.quota && curry.this.config.mode.equals("AD"))
                    || curry.this.prefs.getLong("payload", 0L) > 0 || curry.this.storeOnlyCount > 0)
                    && InterstitialManager.getTodayClicks(curry.this) < 3 && curry.this.prefs.getLong("sporting", 0L) < 1) {
                // getTodayClicks is checked again alongside isAdReady. If no ad has loaded yet,
                // the click closes the screen without counting.
                if (InterstitialManager.isAdReady() && InterstitialManager.getTodayClicks(curry.this) < 3) {
                    // Both stored click counters rise from their stored values, and the fields
                    // adClicks and totalAdClicks each follow by one in memory.
                    curry.this.editor = curry.this.prefs.edit();
                    curry.this.editor.putLong("dependable", curry.this.prefs.getLong("dependable", 0L) + 1);
                    curry.this.editor.putLong("evaluating", curry.this.prefs.getLong("evaluating", 0L) + 1);
                    curry.this.editor.apply();
                    curry.this.adClicks++;
                    curry.this.totalAdClicks++;
                    // The delay is the second comma-separated value
                    String[] parts = curry.this.prefs.getString("zaid", "").split(",");
                    // For example, a stored value "x,1500" splits into two parts and gives adDelay
                    // 1500.
                    curry.this.adDelay = Long.parseLong(parts[1]);
                    // The parsed delay goes to InterstitialManager. Once adDelay is nonzero,
                    // onResume waits for a third resume before finishing instead of a second.
                    InterstitialManager.openGateOrShow(curry.this.adDelay);
                } else {
                    curry.this.finish();
                }
            } else {
                curry.this.finish();
            }
        }
    }
}
