/*
 * Starts a queued sku details query when the client's b() is true. Otherwise it schedules, on the
 * work executor, the removal of that query's k_2 listener from the pending-task tracker.
 */
package io.appmetrica.analytics.billingv3.impl;

import com.android.billingclient.api.SkuDetailsParams;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

final class i_2 extends SafeRunnable {
    final g_2 c;
    final SkuDetailsParams a;
    final k_2 b;

    public i_2(g_2 owner, SkuDetailsParams request, k_2 listener) {
        this.c = owner;
        this.a = request;
        this.b = listener;
    }

    @Override
    public final void runSafety() {
        if (g_2.b(c).b()) {
            g_2.b(c).querySkuDetailsAsync(a, b);
        } else {
            g_2.c(c).execute(new SafeRunnable() {
                @Override
                public final void runSafety() {
                    g_2.a(i_2.this.c).b(i_2.this.b);
                }
            });
        }
    }
}
