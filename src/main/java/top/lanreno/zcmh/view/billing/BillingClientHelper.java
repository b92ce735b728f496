package top.lanreno.zcmh.view.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import top.lanreno.zcmh.view.billing.manager.BillingListener;

/**
 * Makes the store client for a screen (BillingManager connects it when a request needs it) and
 * hands each finished purchase to the screen.
 */
public class BillingClientHelper implements PurchasesUpdatedListener {

    private static final String TAG = "BillingClientHelper";

    private final BillingListener listener;
    private final BillingClient billingClient;

    /**
     * T must be both an Activity and a BillingListener, so one screen gives the context and
     * receives purchases.
     */
    public <T extends Activity & BillingListener> BillingClientHelper(T activity) {
        this.listener = activity;
        // This helper is the client's only purchase listener.
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    /**
     * Only a purchase the store reports as made reaches the screen; a cancelled or failed flow
     * reports nothing.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (responseCode != BillingClient.BillingResponse.OK || purchases == null) {
            Log.d(TAG, "purchase not made: " + responseCode);
            return;
        }
        // Each purchase in a batch is reported on its own, with its token.
        for (Purchase purchase : purchases) {
            listener.onPaymentSuccess(purchase.getPurchaseToken());
        }
    }
}
