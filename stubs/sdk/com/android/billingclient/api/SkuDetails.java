// Stand-in for the Google Play Billing Library (SkuDetails API of 4.x-7.x, not on Maven Central): only what financial/GPBilling calls.
package com.android.billingclient.api;

/**
 * Store details of one sku: its id and a price string.
 */
public final class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
