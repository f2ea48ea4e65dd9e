/*
 * Connects the game to Google Play Billing. When the connection succeeds, it loads product details
 * for every Sku and replays owned purchases. buySku looks up the cached SkuDetails and starts the
 * purchase flow, and the results come back through onPurchasesUpdated. That callback and
 * restorePurchases both pass each purchase to payComplete, which picks a branch from the first SKU
 * id: level packs and ad removal are granted and then acknowledged, while coin packs are consumed
 * and credited only after the consume succeeds. Storage.isPurchaseActivated records whether the
 * connection is up.
 */
package ru.tallefen.boxpairsglob.financial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.model.Sku;
import ru.tallefen.boxpairsglob.settings.Storage;

public class GPBilling implements PurchasesUpdatedListener, BillingInterface{
    private BillingClient billingClient;
    private Context context;
    /**
     * Filled asynchronously by querySkuDetails and keyed by SKU id. Until it holds an entry for a
     * product, buySku does nothing for that product.
     */
    private Map<String, SkuDetails> mSkuDetailsMap = new HashMap<>();


    public GPBilling(Context context) {
        this.context = context;
        initialize();
    }

    private void initialize(){
        // enablePendingPurchases lets purchases arrive in a pending state, which payComplete
        // skips. setListener(this) routes purchase flow results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any other response code loads no details and leaves isPurchaseActivated
                // unchanged, so nothing can be bought.
                if (billingResult != null && billingResult.getResponseCode() == BillingResponseCode.OK) {
                    querySkuDetails();
                    restorePurchases();
                    Storage.isPurchaseActivated = true;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Toast.makeText(context, "Payments are not available. Sorry.", Toast.LENGTH_LONG).show();
                // Clears the flag set on a successful setup, so other code can tell that billing
                // is down.
                Storage.isPurchaseActivated = false;
            }
        });
    }

    private void payComplete(Purchase purchase) {
        // Pending purchases are skipped here. They are handled when onPurchasesUpdated or
        // restorePurchases later reports them as PURCHASED.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        Mahjong3DBoxGame.requestHandler.trackEvent(TrAction.PayComplete, purchase.getSkus().toString());
        // Only the first SKU id is inspected, and the substring checks run in order. An id
        // containing both "level" and "coins" is therefore treated as a level pack.
        if(purchase.getSkus().get(0).contains("level")){
            try {
                // Sku.valueOf throws IllegalArgumentException for an id with no matching Sku
                // constant. The catch then returns before acknowledge, so such a purchase is
                // neither granted nor acknowledged.
                LevelPackName levelPackName = LevelPackName.lpBySku(Sku.valueOf(purchase.getSkus().get(0)));
                if (levelPackName != null){
                    levelPackName.activateLevelPack();
                }
                // Acknowledgement is sent even when lpBySku finds no pack.
                acknowledge(purchase);
            } catch (IllegalArgumentException e){
                return;
            }
        } else if (purchase.getSkus().get(0).contains("coins")){
            // Coins are consumed rather than acknowledged, and the reward is credited only in the
            // consume callback.
            consumeCoins(purchase);
        } else if(purchase.getSkus().get(0).contains("remove_adware")){
            Mahjong3DBoxGame.purchaseActivator.removeAdware();
            acknowledge(purchase);
        }
    }

    private void querySkuDetails(){
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        List<String> skuList = new ArrayList<> ();
        Sku[] skuNames = Sku.values();
        // The name of every Sku constant is requested as an in-app product id.
        for (Sku skuName : skuNames){
            skuList.add(skuName.name());
        }
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        // On failure the map keeps whatever it already held.
                        if (skuDetailsList == null
                                || billingResult.getResponseCode() != BillingResponseCode.OK) {
                            return;
                        }
                        for (SkuDetails skuDetails : skuDetailsList) {
                            mSkuDetailsMap.put(skuDetails.getSku(), skuDetails);
                        }

                    }
                });
    }

    private void consumeCoins(Purchase purchase){
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    String coinsAmount = purchase.getSkus().get(0).split("_")[1];
                    Mahjong3DBoxGame.purchaseActivator.activateCoins(coinsAmount);
                }
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }

    private void acknowledge(Purchase purchase){
        // Purchases that are already acknowledged, such as ones replayed by restorePurchases, are
        // skipped.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult){
                            if (billingResult.getResponseCode() == BillingResponseCode.OK){
                                Toast.makeText(context, "Purchase Acknowledged", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                   List<Purchase> purchases) {
        // Cancellations and errors arrive with a non-OK code and are ignored.
        if (purchases == null
                || billingResult.getResponseCode() != BillingResponseCode.OK) {
            return;
        }
        for(Purchase purchase : purchases){
            payComplete(purchase);
        }

    }

    private void launchPaymentProcedure(Sku skuName){
        String sku = skuName.name();
        SkuDetails skuDetails = mSkuDetailsMap.get(sku);
        // Without cached details, for example before querySkuDetails has answered, the request is
        // dropped without notice.
        if (skuDetails == null) {
            return;
        }

        // The context given to the constructor must be an Activity, because it is cast to one for
        // launchBillingFlow.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();

// Launch the billing flow
        billingClient.launchBillingFlow((Activity) context, billingFlowParams);
    }

    @Override
    public void restorePurchases(){
        // Replays every owned in-app purchase through payComplete. Level packs and ad removal are
        // granted again on each call, and unconsumed coin purchases are consumed and credited.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult,
                                                         List<Purchase> purchases) {
                        for(Purchase purchase : purchases){
                            payComplete(purchase);
                        }
                    }
                });
    }

    @Override
    public void buySku(Sku sku) {
        launchPaymentProcedure(sku);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}
