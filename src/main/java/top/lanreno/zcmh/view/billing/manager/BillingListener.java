package top.lanreno.zcmh.view.billing.manager;

/**
 * The screen told about the store's purchases.
 */
public interface BillingListener {

    /**
     * A purchase went through; token is its purchase token, to consume it and have the server
     * check it.
     */
    void onPaymentSuccess(String token);
}
