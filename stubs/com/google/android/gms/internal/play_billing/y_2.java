// Stand-in for a minified Google Play Billing class (billing is not served): the builder of a log
// entry; b is the entry being built, c() readies it for a change, a() gives it.
package com.google.android.gms.internal.play_billing;

public final class y_2 {
    public final Object b;

    y_2(Object entry) {
        this.b = entry;
    }

    public void c() {
    }

    public Object a() {
        return b;
    }
}
