// Stand-in for the Yandex Mobile Ads SDK (not on Maven Central): only what ads/AdYandex calls.
package com.yandex.mobile.ads.common;

/**
 * Why a loaded ad failed to show; the stand-in's ads always show.
 */
public final class AdError {
}
