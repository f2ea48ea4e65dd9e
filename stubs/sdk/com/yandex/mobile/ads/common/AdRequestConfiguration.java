// Stand-in for the Yandex Mobile Ads SDK (not on Maven Central): only what ads/AdYandex calls.
package com.yandex.mobile.ads.common;

/**
 * A full-screen ad request for one ad unit id.
 */
public final class AdRequestConfiguration {
    private AdRequestConfiguration() {
    }

    /** Builds a request for the given ad unit id. */
    public static final class Builder {
        public Builder(String adUnitId) {
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
