// Stand-in for the Yandex Mobile Ads SDK (not on Maven Central): only what ads/AdYandex calls.
package com.yandex.mobile.ads.rewarded;

/**
 * The reward a watched rewarded ad grants; the game reads nothing from it.
 */
public final class Reward {
    Reward() {
    }
}
