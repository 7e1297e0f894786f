// Stand-in for a minified AppMetrica billing-v3 class (the SDK is not served): once no billing
// task is pending, the billing client is disconnected.
package io.appmetrica.analytics.billingv3.impl;

final class d_2 implements Runnable {
    private final e_2 tracker;

    d_2(e_2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        e_2.a(tracker).endConnection();
    }
}
