package com.SolteRex.multiart.multicolore.hd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class carr extends Activity {
    Bundle extras;
    long delay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.extras = getIntent().getExtras();
        // With no extras, the delay is 0 and the timer below finishes at once.
        if (this.extras == null) {
            this.delay = 0;
        } else {
            this.delay = this.extras.getLong("trademark");
        }
        // This removes the title bar and sets the full-screen flag, so the waiting text fills the
        // whole window.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        RelativeLayout view = new RelativeLayout(this);
        TextView text = new TextView(this);
        RelativeLayout.LayoutParams lT = new RelativeLayout.LayoutParams(-1, -1);
        view.setLayoutParams(lT);
        text.setText("Please wait, ad is loading...");
        text.setTextSize(2, 20.0f);
        text.setTextColor(-1);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        // This centers the text in the parent.
        lp.addRule(13, -1);
        view.addView(text, lp);
        setContentView(view);
        // Waits the given time, then returns to the caller with an empty result
        new CountDownTimer(this.delay, this.delay) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", "");
                // The result is always RESULT_OK with an empty "result" extra, however long the
                // wait was.
                carr.this.setResult(-1, returnIntent);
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
