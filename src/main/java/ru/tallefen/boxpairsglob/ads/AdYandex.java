/*
 * Wraps the Yandex Mobile Ads SDK behind the UniAd interface. initAd starts the SDK, adds a banner
 * at the bottom centre of the given layout, and starts loading one interstitial ad and one
 * rewarded ad. The load listeners keep each loaded ad in a field. Each show method displays the
 * held ad, clears the field and requests the next one. initAd must run before any other method,
 * because adView and both loaders stay null until then.
 */
package ru.tallefen.boxpairsglob.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import ru.tallefen.boxpairsglob.R;

public class AdYandex implements UniAd {

    private final Activity context;
    private final RelativeLayout layout;

    private BannerAdView adView;
    private InterstitialAdLoader interstitialLoader;
    private RewardedAdLoader rewardedLoader;

    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;

    /**
     * Starts as a no-op so the field is never null. showRewardVideo replaces it, and the reward
     * callback runs whichever callback was stored last.
     */
    private Runnable onComplete = () -> {};

    public AdYandex(Activity context, RelativeLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void initAd() {
        // The completion callback is empty, and the banner and ad loads below start without
        // waiting for it.
        MobileAds.initialize(context, () -> {});

        adView = new BannerAdView(context);
        adView.setAdUnitId(context.getString(R.string.yaAdsBannerId));
        // Requests a fixed banner size of 1000 by 100 for this slot.
        adView.setAdSize(BannerAdSize.fixedSize(context, 1000, 100));
        // Wrap-content size plus the two rules below pin the banner to the bottom of the
        // RelativeLayout, centred horizontally.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adView.setLayoutParams(params);
        // The view is attached here, but no banner ad is requested until showAdsBanner.
        layout.addView(adView);

        interstitialAdInit();
        rewardedAdInit();
    }

    private void interstitialAdInit() {
        interstitialLoader = new InterstitialAdLoader(context);
        interstitialLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            // Setting this field is what lets showInterstitialVideo display an ad.
            @Override public void onAdLoaded(@NonNull InterstitialAd interstitialAd) { AdYandex.this.interstitialAd = interstitialAd; }
            @Override public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // On failure the field stays null and this listener starts no new load, so
                // showInterstitialVideo does nothing until a later load succeeds.
                if (adRequestError != null) Toast.makeText(context, adRequestError.getDescription(), Toast.LENGTH_LONG).show();
            }
        });

        interstitialLoader.loadAd(new AdRequestConfiguration.Builder(context.getString(R.string.yaAdsInterstitialId)).build());
    }

    private void rewardedAdInit() {
        rewardedLoader = new RewardedAdLoader(context);
        rewardedLoader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                // The event listener is attached before the ad is stored, so any ad that can be
                // shown already has its reward hook.
                rewardedAd.setAdEventListener(new RewardedAdEventListener() {
                    @Override public void onAdShown() {}
                    @Override public void onAdFailedToShow(@NonNull AdError adError) {}
                    @Override public void onAdDismissed() {}
                    @Override public void onAdClicked() {}
                    @Override public void onAdImpression(@Nullable ImpressionData impressionData) {}
                    // Reads the onComplete field when the reward arrives, not when the ad loaded.
                    @Override public void onRewarded(@NonNull Reward reward) { onComplete.run(); }
                });
                AdYandex.this.rewardedAd = rewardedAd;
            }
            // A failed load is ignored and rewardedAd stays null, so showRewardVideo shows nothing
            // and never runs its callback.
            @Override public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {}
        });

        rewardedLoader.loadAd(new AdRequestConfiguration.Builder(context.getString(R.string.yaAdsRewardId)).build());
    }

    public void showAdsBanner() {

        // View changes are posted to the UI thread, so these banner methods can be called from any
        // thread.
        context.runOnUiThread(new Runnable() {
            public void run() {
                // Each call sends a fresh banner request before making the view visible.
                adView.loadAd(new AdRequest.Builder().build());
                adView.setVisibility(View.VISIBLE);
            }
        });

    }

    public void hideAdsBanner() {
        context.runOnUiThread(new Runnable() {
            public void run() {
                // INVISIBLE keeps the banner's layout space and leaves the view in place for a
                // later showAdsBanner.
                adView.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void showInterstitialVideo() {
        if (interstitialAd != null) {
            interstitialAd.show(context);
            // A shown ad can't be shown again, so nothing is shown until the next one has loaded.
            interstitialAd = null;
            // Starts loading the next interstitial right after showing.
            interstitialLoader.loadAd(new AdRequestConfiguration.Builder(context.getString(R.string.yaAdsInterstitialId)).build());
        }
    }

    /**
     * The callback is stored only when an ad is ready. Otherwise the call does nothing and
     * onComplete is never run.
     */
    public void showRewardVideo(Runnable onComplete) {
        if (rewardedAd != null) {
            // Stored before show so the reward callback fired by this ad finds this callback.
            this.onComplete = onComplete;
            rewardedAd.show(context);
            // A shown ad can't be shown again; until the next one arrives there is none to show.
            rewardedAd = null;
            // Preloads the next rewarded ad.
            rewardedLoader.loadAd(new AdRequestConfiguration.Builder(context.getString(R.string.yaAdsRewardId)).build());
        }
    }
}
