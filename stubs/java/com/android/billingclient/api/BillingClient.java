// Stands in for Google Play Billing 1.x (com.android.billingclient.api.BillingClient), which is not rebuilt:
// the stand-in store lists no products and nothing is paid by itself (a purchase flow ends as
// cancelled, no purchases are owned); only a test's own call hands it a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Connection to the store. All answers come on the main thread.
 */
public class BillingClient {

    /** Response codes. */
    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponse() {
        }
    }

    /** The purchase a test says the next purchase flow makes. */
    private static Purchase testPurchase;
    /** Purchases made and not yet consumed. */
    private static final List<Purchase> owned = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /** For tests only: the next purchase flow buys this (null: purchase flows are cancelled). */
    public static void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        // The connection always succeeds with OK on a later main-loop turn. The real client can
        // fail to connect or disconnect; this stub never calls onBillingServiceDisconnected.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(BillingResponse.OK);
            }
        });
    }

    /** The stand-in store lists no products: OK with an empty list. */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    listener.onSkuDetailsResponse(BillingResponse.SERVICE_DISCONNECTED, null);
                } else {
                    // The list is always empty here, whatever was asked, unlike Play Billing,
                    // which returns the store's matching products.
                    listener.onSkuDetailsResponse(BillingResponse.OK, new ArrayList<SkuDetails>());
                }
            }
        });
    }

    /**
     * Starts a purchase flow. It ends as cancelled by the user, unless a test handed over a
     * purchase; the outcome goes to the PurchasesUpdatedListener.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        final Purchase purchase = testPurchase;
        testPurchase = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (purchase == null) {
                    purchasesUpdatedListener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
                } else {
                    owned.add(purchase);
                    purchasesUpdatedListener.onPurchasesUpdated(BillingResponse.OK,
                            Collections.singletonList(purchase));
                }
            }
        });
        return BillingResponse.OK;
    }

    /** Consumes an owned purchase by its token. */
    public void consumeAsync(final String purchaseToken, final ConsumeResponseListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                int code = BillingResponse.ITEM_NOT_OWNED;
                for (int i = 0; i < owned.size(); i++) {
                    if (owned.get(i).getPurchaseToken().equals(purchaseToken)) {
                        owned.remove(i);
                        code = BillingResponse.OK;
                        break;
                    }
                }
                listener.onConsumeResponse(code, purchaseToken);
            }
        });
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
