// Stand-in for a minified Play services measurement class (the value type of its tag scripts); Play
// services is not served. a() is the value as a number.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    Double a();
}
