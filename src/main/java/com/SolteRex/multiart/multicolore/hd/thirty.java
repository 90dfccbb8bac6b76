package com.SolteRex.multiart.multicolore.hd;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Suggests the developer's other apps: opens the store's search for the developer named by
 * "farmers", then closes.
 */
public class thirty extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appURI = "market://search?q=pub:" + getSharedPreferences(getString(R.string.privacy), Context.MODE_PRIVATE).getString("farmers", null);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appURI));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing can open the store; the screen closes below.
        }
        finish();
    }
}
