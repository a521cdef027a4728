// Stand-in for the Google Mobile Ads SDK, not served here. It shows no ad and closes at once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
