// Stand-in for a minified Google Play Billing class (billing is not served): a billing API call
// event of the billing logger.
package com.google.android.gms.internal.play_billing;

public final class t1_2 {
    public final int responseCode;

    public t1_2(int responseCode) {
        this.responseCode = responseCode;
    }
}
