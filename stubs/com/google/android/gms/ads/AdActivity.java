// Stand-in: Google Mobile Ads SDK (not served here); no network, no ad shown.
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
