// Stand-in: Google Mobile Ads SDK (not served here); no network, no ad shown.
package com.google.android.gms.ads;

public class LoadAdError {
}
