// Stand-in for a minified AppMetrica billing-v3 class (the SDK is not served): after the product
// info is sent, the purchase history is stored.
package io.appmetrica.analytics.billingv3.impl;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import java.util.Map;
import java.util.concurrent.Callable;

final class h_2 implements Callable<Void> {
    private final g_2 handler;
    private final Map<String, BillingInfo> history;
    private final Map<String, BillingInfo> toUpdate;

    h_2(g_2 handler, Map<String, BillingInfo> history, Map<String, BillingInfo> toUpdate) {
        this.handler = handler;
        this.history = history;
        this.toUpdate = toUpdate;
    }

    @Override
    public Void call() {
        handler.a(history, toUpdate);
        return null;
    }
}
