// Stand-in for a minified Google Play Billing class (billing is not served): the client info that
// the billing logger puts on each log entry.
package com.google.android.gms.internal.play_billing;

public final class b2_2 {
    public final String packageName;

    public b2_2(String packageName) {
        this.packageName = packageName;
    }
}
