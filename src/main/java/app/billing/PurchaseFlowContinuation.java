/*
 * Resume frame for PurchaseCoroutine.launchBillingFlow. It holds the activity, client and handler,
 * and k saves the result, sets the top bit of labelBits and re-enters launchBillingFlow with nulls
 * and this frame. The constructor passes a null completion.
 */
package app.billing;

import android.app.Activity;

public final class PurchaseFlowContinuation extends ld.c_2 {
    public Activity activity;
    public com.android.billingclient.api.BillingClient billingClient;
    public ProductDetailsQuery handler;
    public Object savedResult;
    public int labelBits;

    @Override
    public final Object k(Object result) throws Exception {
        this.savedResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        return PurchaseCoroutine.launchBillingFlow(null, null, null, this);
    }

    protected PurchaseFlowContinuation() {
        super(null);
    }
}
