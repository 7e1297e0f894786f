// Stand-in for a minified Play services measurement class (Play services is not served): the event
// a tag script works on, its name and parameters, copied by clone.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final String name;
    public final Map<String, Object> params;

    public b_2(String name, Map<String, Object> params) {
        this.name = name;
        this.params = new HashMap<>(params);
    }

    public b_2 clone() {
        return new b_2(name, params);
    }
}
