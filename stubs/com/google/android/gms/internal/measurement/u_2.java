// Stand-in for a minified Play services measurement interface (Play services is not served): a
// callback that takes a script value and returns the scope or builder it was stored in.
package com.google.android.gms.internal.measurement;

public interface u_2 {
    Object a(n_2 value);
}
