// Stand-in for the Google Play Billing Library (SkuDetails API of 4.x-7.x, not on Maven Central): only what financial/GPBilling calls.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Which skus querySkuDetailsAsync asks about.
 */
public final class SkuDetailsParams {
    private final List<String> skusList;

    private SkuDetailsParams(List<String> skusList) {
        this.skusList = skusList;
    }

    List<String> getSkusList() {
        return skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Collects the skus and their type. */
    public static final class Builder {
        private List<String> skusList = new ArrayList<>();

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        /**
         * The type is ignored here; the library queries skus of that type only.
         */
        public Builder setType(String skuType) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skusList);
        }
    }
}
