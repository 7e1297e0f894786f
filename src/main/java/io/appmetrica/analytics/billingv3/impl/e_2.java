/*
 * Tracks outstanding billing tasks in a set. Whenever a removal leaves the set empty, it posts a
 * d_2 built on this tracker to its handler, which by default runs on the main looper.
 */
package io.appmetrica.analytics.billingv3.impl;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import java.util.HashSet;

final class e_2 {
    private final BillingClient b;
    private final HashSet c;
    private final Handler a;

    public e_2(BillingClient billingClient) {
        this(billingClient, new Handler(Looper.getMainLooper()));
    }

    public static BillingClient a(e_2 tracker) {
        return tracker.b;
    }

    public e_2(BillingClient billingClient, Handler handler) {
        this.b = billingClient;
        this.c = new HashSet<>();
        this.a = handler;
    }

    public final void a(Object task) {
        c.add(task);
    }

    public final void b(Object task) {
        c.remove(task);
        // Removing a task that is not in the set still reaches this check, so an already empty set
        // posts again.
        if (c.size() == 0) {
            a.post(new d_2(this));
        }
    }
}
