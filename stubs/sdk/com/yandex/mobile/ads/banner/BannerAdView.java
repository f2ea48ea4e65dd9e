// Stand-in for the Yandex Mobile Ads SDK (not on Maven Central): only what ads/AdYandex calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

/**
 * Banner view; it draws nothing, and loadAd only counts the loads in {@link #loadCount} so tests
 * can tell whether a banner was requested.
 */
public class BannerAdView extends FrameLayout {
    /** Number of banner loads made by all views. */
    public static int loadCount;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerAdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
        loadCount++;
    }
}
