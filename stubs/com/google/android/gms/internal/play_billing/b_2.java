// Stand-in for Google Play Billing's internal empty immutable list (minified): e.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List e = Collections.emptyList();

    private b_2() {
    }
}
