package top.lanreno.zcmh.view.billing.manager;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * The store requests a screen makes: product details, the purchase flow and consuming a
 * purchase. A request made before the connection is ready connects first.
 */
public class BillingManager {

    private static final String TAG = "BillingManager";

    private final Activity activity;
    private final BillingClient billingClient;

    public BillingManager(Activity activity, BillingClient billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    /**
     * Starts buying the product skuId of the type skuType ("inapp").
     */
    public void initiatePurchaseFlow(final String skuId, final String skuType) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                BillingFlowParams params = BillingFlowParams.newBuilder().setSku(skuId).setType(skuType).build();
                // The code is only logged; the outcome of the purchase arrives at the client's
                // PurchasesUpdatedListener.
                int code = billingClient.launchBillingFlow(activity, params);
                Log.d(TAG, "purchase flow " + skuId + ": " + code);
            }
        });
    }

    /**
     * Consumes the purchase with this token, so the product can be bought again.
     */
    public void consumePurchase(final String purchaseToken) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                // The consume result is only logged; callers are not told of it.
                billingClient.consumeAsync(purchaseToken, new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(int responseCode, String token) {
                        Log.d(TAG, "consumed " + token + ": " + responseCode);
                    }
                });
            }
        });
    }

    /**
     * Asks the store for the details (price) of the products skuList of the type itemType.
     */
    public void querySkuDetailsAsync(final String itemType, final List<String> skuList,
                                     final SkuDetailsResponseListener listener) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(itemType).build();
                // The listener receives the store's answer directly.
                billingClient.querySkuDetailsAsync(params, listener);
            }
        });
    }

    /**
     * When ready, the request runs at once on the caller's thread. Otherwise it runs from the
     * setup callback, and only on OK; after any other code it is not run and nothing is reported.
     */
    private void executeServiceRequest(final Runnable request) {
        if (billingClient.isReady()) {
            request.run();
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    request.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
