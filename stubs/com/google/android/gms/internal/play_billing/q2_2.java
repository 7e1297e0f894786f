// Stand-in for Google Play Billing's internal immutable list (minified): p copies a list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class q2_2 {
    private q2_2() {
    }

    public static List p(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
