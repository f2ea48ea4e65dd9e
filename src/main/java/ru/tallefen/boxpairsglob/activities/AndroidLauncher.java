/*
 * Activity variant that marks the store as GP in Storage and uses GPBilling instead of the mock
 * payer; everything else comes from AdMobAndroid.
 */
package ru.tallefen.boxpairsglob.activities;

import ru.tallefen.boxpairsglob.analytics.TrAppStoreName;
import ru.tallefen.boxpairsglob.financial.GPBilling;
import ru.tallefen.boxpairsglob.settings.Storage;

public class AndroidLauncher extends AdMobAndroid {
    @Override
    void setupPaymentProcessor() {
        // Set before billing is built, so events tracked from here on carry the GP prefix.
        Storage.appStoreName = TrAppStoreName.GP;
        paymentProcessor = new GPBilling(this);
    }
}
