/*
 * Connects game purchases to billing. buyCoins, removeAds and buyLevelPack each start a purchase
 * through a PaymentManager, using one of three listeners built once in the constructor. Each
 * listener treats a successful result and the response-7 case alike, granting the item through
 * PurchaseActivator or a LevelPackName, and reports any other failure as a paymentErr event. Coin
 * purchases are consumed before the coins are granted, so they can be bought again.
 * restorePurchases grants again the non-coin items the inventory still reports.
 */
package ru.tallefen.boxpairsglob.financial;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;

import java.util.ArrayList;
import java.util.List;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.activities.AdMobAndroid;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.model.SkuOld;
import ru.tallefen.boxpairsglob.settings.PurchaseActivator;
import ru.tallefen.boxpairsglob.utils.TrCategory;

public class PaymentProcessor {
    private final PaymentManager paymentManager;
    private PurchaseActivator purchaseActivator;
    private IabHelper.OnIabPurchaseFinishedListener levelPackPurchaseFinishedListener;
    private IabHelper.OnIabPurchaseFinishedListener coinsPurchaseFinishedListener;
    private IabHelper.OnIabPurchaseFinishedListener adwareRemovemPurchaseFinishedListener;

    public PaymentProcessor(AdMobAndroid context) {
        paymentManager = new PaymentManager(context);
        // Read from the game's static field at construction. It must already be set then, because
        // every listener uses this reference.
        purchaseActivator = Mahjong3DBoxGame.purchaseActivator;
        setupPaymentListeners();
    }

    private void setupPaymentListeners() {
        levelPackPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
            public void onIabPurchaseFinished(IabResult result, Purchase info) {
                LevelPackName lp = null;
                // Maps the purchased SKU name back to its level pack. lp stays null when there is
                // no purchase info, so a failure without info is only reported.
                if(info != null && SkuOld.valueOf(info.getSku()) != null) {
                    lp = LevelPackName.lpBySkuOld(SkuOld.valueOf(info.getSku()));
                }
                if (result.isFailure()) {
                    // 7: item already owned
                    if (result.getResponse() == 7) {
                        if(lp != null) {
                            lp.activateLevelPack();
                        }
                    } else {
                        Mahjong3DBoxGame.requestHandler.
                                trackEvent(TrCategory.paymentErr.name(), lp + "ERROR", result.getMessage());
                    }
                } else {//Purchase has been successful
                    if(lp != null) {
                        lp.activateLevelPack();
                    }
                }

            }
        };

        coinsPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
            public void onIabPurchaseFinished(IabResult result, Purchase info) {
                if (result.isFailure()) {
                    // 7: item already owned
                    if (result.getResponse() == 7) {
                        // Coins that are owned but not yet consumed are consumed and granted here,
                        // which also clears the owned state that blocked this purchase.
                        consumeCoins(info, result.getMessage());
                    } else {
                        Mahjong3DBoxGame.requestHandler.
                                trackEvent(TrCategory.paymentErr.name(), "CoinsERROR", result.getMessage());
                    }
                } else {//Purchase has been successful
                    consumeCoins(info, result.getMessage());
                }

            }
        };

        adwareRemovemPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
            public void onIabPurchaseFinished(IabResult result, Purchase info) {
                if (result.isFailure()) {
                    // 7: item already owned
                    if (result.getResponse() == 7) {
                        removeAdware(result.getMessage());
                    } else {
                        Mahjong3DBoxGame.requestHandler.
                                trackEvent(TrCategory.paymentErr.name(), "RemoveAdERROR", result.getMessage());
                    }
                } else {//Purchase has been successful
                    removeAdware(result.getMessage());
                }

            }
        };
    }

    /**
     * Logs the payment, then consumes the purchase asynchronously; the coins are granted only in
     * the consume callback.
     */
    private void consumeCoins(Purchase purchase, String message) {
        Mahjong3DBoxGame.requestHandler.
                trackEvent(TrCategory.payment.name(), "CoinsSuccessPay", message);
        paymentManager.consume(purchase, new IabHelper.OnConsumeFinishedListener() {
            @Override
            public void onConsumeFinished(Purchase purchase, IabResult result) {
                // The amount is the second underscore-separated part of the SKU name: a SKU named
                // coins_500 gives "500". A name without an underscore would throw
                // ArrayIndexOutOfBoundsException here.
                String coinSum = purchase.getSku().split("_")[1];
                purchaseActivator.activateCoins(coinSum);
            }
        });
    }

    public void buyCoins(SkuOld coins) {
        paymentManager.launchPaymentProcedure(coins, coinsPurchaseFinishedListener);
    }

    public void removeAds() {
        // Ad removal always buys the remove_adware_4usd SKU.
        paymentManager.launchPaymentProcedure(SkuOld.remove_adware_4usd, adwareRemovemPurchaseFinishedListener);
    }

    public PaymentManager getPaymentManager() {
        return paymentManager;
    }

    public void buyLevelPack(LevelPackName levelPackName) {
        // The level pack supplies its own SKU, and the level-pack listener maps it back through
        // lpBySkuOld.
        paymentManager.launchPaymentProcedure(levelPackName.getSkuOld(), levelPackPurchaseFinishedListener);
    }

    private void removeAdware(String res) {
        purchaseActivator.removeAdware(res);
    }

    /**
     * Builds a list of every SkuOld name that does not contain "coin". Coin items are consumed
     * right after purchase, so they never stay owned.
     */
    public void restorePurchases() {
        List<String> skus = new ArrayList<String>();
        for(SkuOld s : SkuOld.values()) {
            if(!s.name().contains("coin")) {
                skus.add(s.name());
            }
        }
        Inventory inventory = paymentManager.restorePurchases(skus);
        if(inventory != null) {
            for(String sku : skus) {
                // Only SKUs present in the inventory with purchase state 0 are activated. All
                // others are left as they are, and so is every SKU when the query failed and
                // returned null.
                if(inventory.getPurchase(sku) != null) {
                    int state = inventory.getPurchase(sku).getPurchaseState();
                    if(state == 0) {
                        purchaseActivator.activateSku(SkuOld.valueOf(sku));
                    }
                }
            }
        }
    }
}
