// Stands in for Google Play Billing 1.x (com.android.billingclient.api.PurchasesUpdatedListener), which is not rebuilt.
package com.android.billingclient.api;

import java.util.List;

/**
 * Outcome of a purchase flow.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
