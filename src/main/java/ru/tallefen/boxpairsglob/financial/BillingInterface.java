/*
 * Declares the purchase operations the game calls: restoring owned purchases, buying a Sku and
 * passing on a new Intent.
 */
package ru.tallefen.boxpairsglob.financial;

import android.content.Intent;

import ru.tallefen.boxpairsglob.model.Sku;

public interface BillingInterface {
    void restorePurchases();

    void buySku(Sku sku);

    void onNewIntent(Intent intent);
}
