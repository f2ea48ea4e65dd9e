/*
 * Holds the board size in blocks and a language flag, and switches the purchase flag kept in
 * Storage.
 */
package ru.tallefen.boxpairsglob.settings;

public class AppProfile {

    public final static int wBlocks = 16;
    public final static int hBlocks = 18;
    public boolean isRussianLang = true;


    public void hidePurchase() {
        Storage.isPurchaseActivated = false;
    }

    public void enablePurchase() {
        Storage.isPurchaseActivated = true;
    }

}
