// Stand-in for a minified Play services measurement class (Play services is not served): a number
// value of the tag scripts.
package com.google.android.gms.internal.measurement;

public final class g_2 implements n_2 {
    private final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    @Override
    public Double a() {
        return value;
    }
}
