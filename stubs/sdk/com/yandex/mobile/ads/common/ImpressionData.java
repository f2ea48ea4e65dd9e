// Stand-in for the Yandex Mobile Ads SDK (not on Maven Central): only what ads/AdYandex calls.
package com.yandex.mobile.ads.common;

/**
 * Data about one ad impression; the stand-in reports none.
 */
public interface ImpressionData {
}
