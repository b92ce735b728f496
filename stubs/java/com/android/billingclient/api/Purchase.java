// Stands in for Google Play Billing (com.android.billingclient.api.Purchase), which is not rebuilt.
package com.android.billingclient.api;

/**
 * A bought product. Only a test makes one (see BillingClient.setTestPurchase).
 */
public class Purchase {
    private final String purchaseToken;

    public Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
