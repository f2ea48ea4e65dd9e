// Stand-in for the Yandex Mobile Ads SDK (not on Maven Central): only what ads/AdYandex calls.
package com.yandex.mobile.ads.common;

import android.content.Context;

/**
 * SDK entry point; initialising does nothing but report completion.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }
}
