// Stands in for Google Play Billing 1.x (com.android.billingclient.api.ConsumeResponseListener), which is not rebuilt.
package com.android.billingclient.api;

/**
 * Outcome of consuming a purchase.
 */
public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
