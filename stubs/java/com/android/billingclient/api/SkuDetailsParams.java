// Stands in for Google Play Billing (com.android.billingclient.api.SkuDetailsParams), which is not rebuilt.
package com.android.billingclient.api;

import java.util.List;

/**
 * Which products to ask the details of. The stand-in store lists none, whatever is asked.
 */
public class SkuDetailsParams {

    private SkuDetailsParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder setSkusList(List<String> skus) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams();
        }
    }
}
