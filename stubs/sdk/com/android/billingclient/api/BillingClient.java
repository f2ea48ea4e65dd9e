// Stand-in for the Google Play Billing Library (SkuDetails API of 4.x-7.x, not on Maven Central): only what financial/GPBilling calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A store that never takes money: the connection succeeds, every sku asked for has details, and
 * launchBillingFlow ends with USER_CANCELED. Only a test's call to
 * {@link #completeNextPurchaseForTest()} makes the next flow end in a purchase. Purchases are owned
 * until consumed; they are kept for the whole process, as the store keeps them for the user.
 * Every answer comes on the main thread, as the library's do.
 */
public final class BillingClient {
    /** Response codes as the library numbers them. */
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    /** Sku types. */
    public @interface SkuType {
        String INAPP = "inapp";
    }

    private static final String PRICE = "0.99 USD";
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean completeNextPurchase;
    private static int tokenCount;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Test hook: the next launchBillingFlow (of any client) ends in a purchase of its sku instead
     * of USER_CANCELED.
     */
    public static synchronized void completeNextPurchaseForTest() {
        completeNextPurchase = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList())
            details.add(new SkuDetails(sku, PRICE));
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /**
     * The sku type is ignored; the library returns only purchases of that type.
     */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> purchases;
        synchronized (BillingClient.class) {
            purchases = new ArrayList<>(owned);
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    /**
     * The activity is ignored and no purchase screen is shown, unlike the library.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = null;
        synchronized (BillingClient.class) {
            if (completeNextPurchase) {
                completeNextPurchase = false;
                purchase = new Purchase(params.getSkuDetails().getSku(), "token-" + (++tokenCount));
                owned.add(purchase);
            }
        }
        if (purchase == null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        } else {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
        }
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Purchase purchase = ownedPurchase(params.getPurchaseToken());
        synchronized (BillingClient.class) {
            owned.remove(purchase);
        }
        int code = purchase == null ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK;
        mainHandler.post(() -> listener.onConsumeResponse(result(code), params.getPurchaseToken()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = ownedPurchase(params.getPurchaseToken());
        if (purchase != null)
            purchase.setAcknowledged();
        int code = purchase == null ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
    }

    private static synchronized Purchase ownedPurchase(String purchaseToken) {
        for (Purchase purchase : owned)
            if (purchase.getPurchaseToken().equals(purchaseToken))
                return purchase;
        return null;
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode);
    }

    /** Builds a client that reports purchases to the given listener. */
    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds even with no listener or without enablePendingPurchases; the library's build
         * throws for either.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
