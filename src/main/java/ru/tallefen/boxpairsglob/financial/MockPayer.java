/*
 * Implements BillingInterface by forwarding restorePurchases and buySku to the uniBill field. The
 * constructor does nothing with its Activity, and intents are ignored.
 */
package ru.tallefen.boxpairsglob.financial;

import android.app.Activity;
import android.content.Intent;

import ru.tallefen.boxpairsglob.model.Sku;

public class MockPayer implements BillingInterface{
    private BillingInterface uniBill;
    public MockPayer(Activity context) {

    }

    @Override
    public void restorePurchases(){
        uniBill.restorePurchases();
    }

    @Override
    public void buySku(Sku sku){
        uniBill.buySku(sku);
    }


    @Override
    public void onNewIntent(Intent intent) {

    }
}
