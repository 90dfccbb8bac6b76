/*
 * Shows a fullscreen screen with a centered white waiting message, waits the number of
 * milliseconds given in the "trademark" extra, then finishes with RESULT_OK and an empty "result"
 * extra. onCreate reads the delay, builds the layout in code and starts one CountDownTimer, whose
 * onFinish is the only place the activity ends itself.
 */
package com.SolteRex.multiart.multicolore.hd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class carr extends Activity {
    Bundle extras;
    long delay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.extras = getIntent().getExtras();
        // Missing extras give a delay of 0. Bundle.getLong also returns 0 for a missing key, so
        // both cases end with no wait.
        if (this.extras == null) {
            this.delay = 0;
        } else {
            this.delay = this.extras.getLong("trademark");
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout view = new RelativeLayout(this);
        TextView text = new TextView(this);
        RelativeLayout.LayoutParams lT = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lT);
        text.setText("Please wait, ad is loading...");
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        text.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        view.addView(text, lp);
        setContentView(view);
        // Waits the given time, then returns to the caller with an empty result
        new CountDownTimer(this.delay, this.delay) {
            // The interval equals the total time, so ticks do nothing useful and only onFinish
            // matters.
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Intent returnIntent = new Intent();
                // The caller always gets "result" as an empty string, whatever the delay was.
                returnIntent.putExtra("result", "");
                carr.this.setResult(RESULT_OK, returnIntent);
                carr.this.finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
