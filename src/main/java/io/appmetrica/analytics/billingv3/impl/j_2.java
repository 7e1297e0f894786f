/*
 * Accepts purchase-update callbacks from the billing client and ignores them; the method body is
 * empty, so nothing is recorded.
 */
package io.appmetrica.analytics.billingv3.impl;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class j_2 implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
