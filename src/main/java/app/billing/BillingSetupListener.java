/*
 * Turns BillingClientStateListener callbacks into work on the shared scope. A disconnect passes a
 * new BillingDisconnectedHandler to oc.a_2.W. A finished setup passes a PurchaseFlowCoroutine
 * carrying the billing result, scope, product query, client and activity. Both calls use null, 0
 * and 3 as the remaining arguments.
 */
package app.billing;

import android.app.Activity;

import be.r_2;
import be.s_2;

public final class BillingSetupListener implements com.android.billingclient.api.BillingClientStateListener {
    public final Activity activity;
    public final com.android.billingclient.api.BillingClient billingClient;
    public final ProductDetailsQuery purchaseHandler;
    public final s_2 scope;

    /**
     * The client arrives typed as d6.b_2 and is stored in a BillingClient field, so d6.b_2 must be
     * assignable to BillingClient.
     */
    public BillingSetupListener(r_2 scope, ProductDetailsQuery productDetailsQuery, d6.b_2 billingClient, Activity activity) {
        this.scope = scope;
        this.purchaseHandler = productDetailsQuery;
        this.billingClient = billingClient;
        this.activity = activity;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        s_2 scope = this.scope;
        oc.a_2.W(scope, null, 0, new BillingDisconnectedHandler(scope, null), 3);
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
        rc.e_2.W0(billingResult, "billingResult");
        s_2 scope = this.scope;
        ProductDetailsQuery productDetailsQuery = this.purchaseHandler;
        Activity activity = this.activity;
        // A new PurchaseFlowCoroutine is built per callback, so each setup result runs with its
        // own copy of the captured values.
        oc.a_2.W(scope, null, 0, new PurchaseFlowCoroutine(billingResult, scope, productDetailsQuery, this.billingClient, activity, null), 3);
    }
}
