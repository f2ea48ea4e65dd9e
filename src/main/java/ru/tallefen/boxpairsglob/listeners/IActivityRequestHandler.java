/*
 * Declares the requests game code makes of the surrounding app: ads and interstitials, buying and
 * restoring SKUs, tracking analytics actions, opening links, rating, sharing, music permission and
 * track list, and messages. Only getGameVersion and getAllMusicList return data; all other methods
 * are void.
 */
package ru.tallefen.boxpairsglob.listeners;

import java.util.List;

import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.model.Sku;
import ru.tallefen.boxpairsglob.sound.MusicRecord;

public interface IActivityRequestHandler {
	void showAdsBanner();
	void hideAds();
    void showAdsForCoins();

	void showSliderAds();

    void displayInterstitialOnExit();
	
	void buySku(Sku sku);
	void restorePurchases();
	void trackEvent(TrAction trAction, String name);
    void openLinkToPayVersionApp();
    void rateApp();
    void openLinkToTryVersionApp();
    
    void showPrivacyPolicy();
    String getGameVersion();
    
    void shareApp();
    void displayInterstitialOnNextLevel(Level nextLevel);
    void requestPermissionsForMusic();
    List <MusicRecord> getAllMusicList();

    void showMessage(String message);
}
