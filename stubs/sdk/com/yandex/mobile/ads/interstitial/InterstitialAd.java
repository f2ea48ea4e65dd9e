// Stand-in for the Yandex Mobile Ads SDK (not on Maven Central): only what ads/AdYandex calls.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/**
 * A loaded interstitial; showing it only counts the show in {@link #shownCount}.
 */
public class InterstitialAd {
    /** Number of interstitials shown. */
    public static int shownCount;

    InterstitialAd() {
    }

    public void show(Activity activity) {
        shownCount++;
    }
}
