// Stand-in for the Google Play Billing Library (SkuDetails API of 4.x-7.x, not on Maven Central): only what financial/GPBilling calls.
package com.android.billingclient.api;

/**
 * Outcome of a billing call: a BillingClient.BillingResponseCode.
 */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
