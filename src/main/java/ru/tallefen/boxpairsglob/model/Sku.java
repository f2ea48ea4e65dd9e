/*
 * Lists the purchasable product identifiers (ad removal, four coin bundles and 41 level packs) and
 * maps a coin amount to its bundle.
 */
package ru.tallefen.boxpairsglob.model;

public enum Sku {
    // ads and coins:
    remove_adware, coins_1000, coins_7000, coins_15000, coins_30000,
    //levels:
    level_pack1, level_pack2, level_pack3, level_pack4, level_pack5,
    level_pack6, level_pack7, level_pack8, level_pack9, level_pack10,
    level_pack11, level_pack12, level_pack13, level_pack14, level_pack15,
    level_pack16, level_pack17, level_pack18, level_pack19, level_pack20,
    level_pack21, level_pack22, level_pack23, level_pack24, level_pack25,
    level_pack26, level_pack27, level_pack28, level_pack29, level_pack30,
    level_pack31, level_pack32, level_pack33, level_pack34, level_pack35,
    level_pack36, level_pack37, level_pack38, level_pack39, level_pack40,
    level_pack41;

    /**
     * Only 1000, 7000, 15000 and 30000 map to a value; any other amount throws RuntimeException,
     * so callers must pass one of these exact amounts.
     */
    public static Sku getSkuByCoinsNumber(int coinsNumber) {
        switch (coinsNumber) {
            case 1000: {
                return coins_1000;
            }
            case 7000: {
                return coins_7000;
            }
            case 15000: {
                return coins_15000;
            }
            case 30000: {
                return coins_30000;
            }
            default: {
                throw new RuntimeException("no Such SKU");
            }
        }
    }
}
