// Stands in for Google Play Billing 1.x (com.android.billingclient.api.BillingClientStateListener), which is not rebuilt.
package com.android.billingclient.api;

/**
 * Outcome of connecting to the store.
 */
public interface BillingClientStateListener {

    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
