// Stands in for Google Play Billing (com.android.billingclient.api.SkuDetails), which is not rebuilt.
package com.android.billingclient.api;

/**
 * A product's details as the store lists them. The stand-in store lists none.
 */
public class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    /** The formatted price, e.g. "$0.99". */
    public String getPrice() {
        return price;
    }
}
