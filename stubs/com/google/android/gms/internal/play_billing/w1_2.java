// Stand-in for a minified Google Play Billing class (billing is not served): a billing lifecycle
// event of the billing logger.
package com.google.android.gms.internal.play_billing;

public final class w1_2 {
    public final int eventType;

    public w1_2(int eventType) {
        this.eventType = eventType;
    }
}
