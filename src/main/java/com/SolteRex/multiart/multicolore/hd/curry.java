package com.SolteRex.multiart.multicolore.hd;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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

/**
 * This screen offers a store button and an ad button. Counters kept in shared preferences decide
 * which buttons show and what each click does.
 */
public class curry extends Activity {
    String accents;
    SharedPreferences.Editor backward;
    long banning;
    private InterstitialAd broncos;
    public Activity c;
    long anjasa;
    long jaibhusana;
    long kalipada;
    long kelley;
    Config k;
    long link;
    String madan;
    long union;
    Button menopause;
    long outfitters;
    long pravar;
    Button promoters;
    long pudding;
    SharedPreferences roberto;
    long skirts;
    long surya;
    long latest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.kelley = 0;
        this.k = new Config();
        // The fields below are a snapshot taken on each create. The click handlers reread some
        // keys directly so they see values written since.
        this.roberto = getSharedPreferences(getString(R.string.privacy), 0);
        this.k.adType = this.roberto.getString("linen", null);
        this.k.adUnitId = this.roberto.getString("satyapriya", null);
        this.k.threshold = this.roberto.getLong("wears", 0L);
        this.k.limit = this.roberto.getLong("payload", 0L);
        this.k.interval = this.roberto.getLong("parin", 0L);
        this.k.bonus = this.roberto.getLong("happened", 0L);
        this.k.quota = this.roberto.getLong("harjeet", 0L);
        this.k.mode = this.roberto.getString("trans", null);
        this.k.phase = this.roberto.getString("baked", null);
        this.k.developerId = this.roberto.getString("farmers", null);
        this.link = this.roberto.getLong("sugreev", 0L);
        this.skirts = this.roberto.getLong("dependable", 0L);
        this.outfitters = this.roberto.getLong("stacks", 0L);
        this.pravar = this.roberto.getLong("evaluating", 0L);
        this.kalipada = this.roberto.getLong("personals", 0L);
        this.jaibhusana = this.roberto.getLong("tamal", 0L);
        this.union = this.roberto.getLong("phrases", 0L);
        this.latest = this.roberto.getLong("novell", 0L);
        this.banning = this.roberto.getLong("kylie", 0L);
        this.anjasa = this.roberto.getLong("sporting", 0L);
        this.pudding = this.roberto.getLong("scottish", 0L);
        setContentView(R.layout.suggests);
        this.promoters = (Button) findViewById(R.id.curse);
        this.menopause = (Button) findViewById(R.id.tire);
        this.promoters.setOnClickListener(new StoreClickListener());
        this.menopause.setOnClickListener(new AdClickListener());
        ImageView img5Star = (ImageView) findViewById(R.id.rate_5star_img);
        Button close = (Button) findViewById(R.id.cemetery);
        close.setVisibility(8);
        close.setOnClickListener(new CloseClickListener());
        // Once link plus skirts is nonzero, anjasa is at least 1, or pudding has reached 3, the
        // other image is shown and the store-only layout is skipped.
        if (this.link + this.skirts != 0 || this.anjasa >= 1 || this.pudding >= 3) {
            img5Star.setImageResource(R.drawable.generated);
        } else {
            img5Star.setImageResource(R.drawable.monaco);
            // Either condition switches to the store-only layout. Each time it is shown,
            // "scottish" grows by one, which caps this layout at three showings.
            if (((this.k.limit == 0 || this.k.adUnitId.equals("")) && this.kalipada > this.k.quota && this.k.mode.equals("RATE")) || (this.union + this.latest > 10 && this.kalipada + this.jaibhusana > 1)) {
                // Hide the ad button, center the store button and offer a close button instead
                ((Button) findViewById(R.id.tire)).setVisibility(8);
                Button store = (Button) findViewById(R.id.curse);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) store.getLayoutParams();
                // A rule value of 0 clears the right alignment, so only centering applies.
                params.addRule(11, 0);
                params.addRule(13, -1);
                store.setLayoutParams(params);
                close.setVisibility(0);
                this.backward = this.roberto.edit();
                // The increment builds on the stored value, and pudding is kept equal to it in
                // memory.
                this.backward.putLong("scottish", this.roberto.getLong("scottish", 0L) + 1);
                this.backward.apply();
                this.pudding++;
            }
        }
        TextView sugTxt = (TextView) findViewById(R.id.cheque);
        sugTxt.setText(this.roberto.getString("ford", null));
        // This check runs after the increment above, so pudding > 0 can come from this same
        // create.
        if (!this.k.adUnitId.equals("") && this.k.bonus != 0 && ((this.k.limit == 0 && this.kalipada > this.k.quota && this.k.mode.equals("AD")) || this.k.limit > 0 || this.pudding > 0)) {
            InterstitialManager.setAdType(this.k.adType);
            InterstitialManager.loadAd(this.k.adUnitId, this);
        }
    }

    @Override
    protected void onDestroy() {
        InterstitialManager.destroyAds();
        super.onDestroy();
    }

    // Closes the screen when the user comes back to it; after an ad was requested one extra resume is allowed
    @Override
    protected void onResume() {
        super.onResume();
        this.kelley++;
        // Only the ad click sets surya. While it is 0, the first resume comes from creation itself
        // and the second closes the screen.
        if (this.surya == 0) {
            if (this.kelley > 1) {
                finish();
            }
        } else if (this.kelley > 2) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is not called. Every result goes only to InterstitialManager.onActivityResult.
        InterstitialManager.onActivityResult(requestCode, resultCode, data);
    }

    class StoreClickListener implements View.OnClickListener {
        StoreClickListener() {
        }

        @Override
        public void onClick(View v) {
            if (curry.this.link + curry.this.skirts != 0 || curry.this.anjasa >= 1 || curry.this.pudding >= 3) {
                // An odd kalipada plus jaibhusana, or a phase other than "both", opens thirty,
                // except that "publisher" always opens the developer page. The phase comparisons
                // ignore case.
                if (((curry.this.kalipada + curry.this.jaibhusana) % 2 != 0 || !curry.this.k.phase.toLowerCase().equals("both")) && !curry.this.k.phase.toLowerCase().equals("publisher")) {
                    Intent suggestsIntent = new Intent(curry.this, thirty.class);
                    curry.this.startActivity(suggestsIntent);
                } else {
                    String appURI = "https://play.google.com/store/apps/developer?id=" + curry.this.roberto.getString("farmers", null);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(appURI));
                    intent.addFlags(1208483840);
                    try {
                        curry.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        curry.this.finish();
                    }
                }
                // The screen closes after either branch, and also after a failed launch.
                curry.this.finish();
                return;
            }
            // On this path, the app's own store page opens. "sporting" is counted only if the
            // launch did not throw, and that blocks the ad button from then on.
            String appURI2 = "http://play.google.com/store/apps/details?id=" + curry.this.getPackageName();
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(appURI2));
            intent2.addFlags(1208483840);
            try {
                curry.this.startActivity(intent2);
                curry.this.backward = curry.this.roberto.edit();
                curry.this.backward.putLong("sporting", curry.this.roberto.getLong("sporting", 0L) + 1);
                curry.this.backward.apply();
                curry.this.anjasa++;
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

    class AdClickListener implements View.OnClickListener {
        AdClickListener() {
        }

        @Override
        public void onClick(View v) {
            // An ad is allowed only when "happened" exceeds "dependable", "sporting" is still 0,
            // and InterstitialManager.getTodayClicks is below 3. Any other case closes the screen.
            if (curry.this.roberto.getLong("happened", 0L) > curry.this.roberto.getLong("dependable", 0L)
                    && ((curry.this.k.limit == 0 && curry.this.kalipada > curry.this.k.quota && curry.this.k.mode.equals("AD"))
                    || curry.this.roberto.getLong("payload", 0L) > 0 || curry.this.pudding > 0)
                    && InterstitialManager.getTodayClicks(curry.this) < 3 && curry.this.roberto.getLong("sporting", 0L) < 1) {
                if (InterstitialManager.isAdReady() && InterstitialManager.getTodayClicks(curry.this) < 3) {
                    curry.this.backward = curry.this.roberto.edit();
                    // Both counters are written in one apply, and the in-memory copies below are
                    // kept equal to storage.
                    curry.this.backward.putLong("dependable", curry.this.roberto.getLong("dependable", 0L) + 1);
                    curry.this.backward.putLong("evaluating", curry.this.roberto.getLong("evaluating", 0L) + 1);
                    curry.this.backward.apply();
                    curry.this.skirts++;
                    curry.this.pravar++;
                    // The delay is the second comma-separated value
                    String[] parts = curry.this.roberto.getString("zaid", "").split(",");
                    // For example, "a,4000" gives 4000. A nonzero value lets onResume allow one
                    // extra resume before closing.
                    curry.this.surya = Long.parseLong(parts[1]);
                    InterstitialManager.openGateOrShow(curry.this.surya);
                } else {
                    curry.this.finish();
                }
            } else {
                curry.this.finish();
            }
        }
    }
}
