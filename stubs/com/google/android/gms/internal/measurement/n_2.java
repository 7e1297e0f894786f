// Stand-in for a minified Play services measurement class (the value type of its tag scripts); Play
// services is not served. The project names it only as a type.
package com.google.android.gms.internal.measurement;

public interface n_2 {
}
