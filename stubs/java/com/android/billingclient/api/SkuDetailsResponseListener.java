// Stands in for Google Play Billing 1.x (com.android.billingclient.api.SkuDetailsResponseListener), which is not rebuilt.
package com.android.billingclient.api;

import java.util.List;

/**
 * Answer to a product-details query.
 */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}
