// Stands in for Google Play Billing 1.x (com.android.billingclient.api.BillingFlowParams), which is not rebuilt.
package com.android.billingclient.api;

/**
 * Which product a purchase flow buys. The stand-in store does not look at it.
 */
public class BillingFlowParams {

    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder setSku(String sku) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
