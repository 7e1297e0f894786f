/*
 * Receives Play Billing purchase updates and passes each (result, purchases) pair to oc.a_2.W as a
 * new PurchaseUpdateHandler bound to the same scope, with null, 0 and 3 as the other arguments.
 */
package app.billing;

import be.r_2;
import be.s_2;

import java.util.List;

public final class PurchasesUpdatedListener implements com.android.billingclient.api.PurchasesUpdatedListener {
    public final s_2 scope;

    public PurchasesUpdatedListener(r_2 scope) {
        this.scope = scope;
    }

    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List list) {
        s_2 scope = this.scope;
        oc.a_2.W(scope, null, 0, new PurchaseUpdateHandler(billingResult, list, scope, null), 3);
    }
}
