// Stand-in for the Yandex Mobile Ads SDK (not on Maven Central): only what ads/AdYandex calls.
package com.yandex.mobile.ads.common;

/**
 * Told when MobileAds.initialize has finished.
 */
public interface InitializationListener {
    void onInitializationCompleted();
}
