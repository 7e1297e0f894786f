// Stand-in for a minified Google Play Billing class (billing is not served): a billing log entry with
// its client info and one event; m() opens a builder, p/q/l set the fields.
package com.google.android.gms.internal.play_billing;

public final class i2_2 {
    public b2_2 clientInfo;
    public t1_2 apiCall;
    public w1_2 lifecycleEvent;

    public static y_2 m() {
        return new y_2(new i2_2());
    }

    public static void p(i2_2 entry, b2_2 clientInfo) {
        entry.clientInfo = clientInfo;
    }

    public static void q(i2_2 entry, t1_2 event) {
        entry.apiCall = event;
    }

    public static void l(i2_2 entry, w1_2 event) {
        entry.lifecycleEvent = event;
    }
}
