// Stand-in for the Yandex Mobile Ads SDK (not on Maven Central): only what ads/AdYandex calls.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

/**
 * Loads rewarded ads; every load succeeds, answered on the main thread as the SDK does.
 */
public class RewardedAdLoader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        mainHandler.post(() -> {
            if (listener != null)
                listener.onAdLoaded(new RewardedAd());
        });
    }
}
