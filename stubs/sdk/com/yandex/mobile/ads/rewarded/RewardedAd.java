// Stand-in for the Yandex Mobile Ads SDK (not on Maven Central): only what ads/AdYandex calls.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

/**
 * A loaded rewarded ad; showing it counts the show in {@link #shownCount} and, as if watched to
 * the end, tells its listener onAdShown, onRewarded and onAdDismissed.
 */
public class RewardedAd {
    /** Number of rewarded ads shown. */
    public static int shownCount;

    private RewardedAdEventListener listener;

    RewardedAd() {
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        shownCount++;
        // All events fire inside show, unlike the SDK.
        if (listener != null) {
            listener.onAdShown();
            listener.onRewarded(new Reward());
            listener.onAdDismissed();
        }
    }
}
