/*
 * Ad operations: setup, banner show and hide, interstitial, and rewarded with a callback.
 */
package ru.tallefen.boxpairsglob.ads;

public interface UniAd {
    public void initAd();
    public void showAdsBanner();
    public void hideAdsBanner();
    public void showInterstitialVideo();
    public void showRewardVideo(Runnable onComplete);
}
