// Stands in for Google Play Billing (com.android.billingclient.api.SkuDetails), which is not rebuilt.
package com.android.billingclient.api;

/**
 * A product's details as the store lists them. The stand-in store lists none.
 */
public class SkuDetails {
    private final String price;

    SkuDetails(String price) {
        this.price = price;
    }

    /** The formatted price, e.g. "$0.99". */
    public String getPrice() {
        return price;
    }
}
