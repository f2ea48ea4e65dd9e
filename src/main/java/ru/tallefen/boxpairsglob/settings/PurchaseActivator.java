/*
 * Applies completed purchases: it stores the ad-removal flag and hides ads, adds bought coins to
 * the stored balance and refreshes the panel, or activates the level pack that matches a SKU.
 */
package ru.tallefen.boxpairsglob.settings;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.model.Sku;
import ru.tallefen.boxpairsglob.screen.MainGameScreen;

public class PurchaseActivator {

    public final static String BUY_LP_MESSAGE = "Good! LevelPack was activated! Changes will take effect after reload of the screen.";

    public void removeAdware(){
        Storage.saveParam(ActiveRes.isAdwareRemoved, true);
        Mahjong3DBoxGame.requestHandler.hideAds();
    }

    public void activateCoins(String coins){
        // Integer.valueOf throws on a non-numeric string before anything is saved; example: an
        // unset balance reads as 4000, so "500" stores 4500.
        Storage.saveParam(ActiveRes.coins, Storage.getIntParam(ActiveRes.coins) + Integer.valueOf(coins));
        Mahjong3DBoxGame.requestHandler.showMessage("Congratulate! Successful purchase.");
        // Refreshes the panel so the new balance appears at once, once a level has been shown.
        if (MainGameScreen.staticPanel != null) MainGameScreen.staticPanel.refresh();
    }

    @Deprecated
    public void activateLevelPackByLPName(LevelPackName levelPackName){
        levelPackName.activateLevelPack();
    }

    public void activateLevelPackBySku(Sku sku){
        LevelPackName.lpBySku(sku).activateLevelPack();
    }

}
