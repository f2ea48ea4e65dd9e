// Stand-in for the Yandex Mobile Ads SDK (not on Maven Central): only what ads/AdYandex calls.
package com.yandex.mobile.ads.common;

/**
 * Why an ad failed to load; the stand-in's loaders never fail.
 */
public final class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
