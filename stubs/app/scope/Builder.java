// Stand-in for Play services measurement's script scope builder (Play services is not served):
// create() opens a child scope, register() stores a named value in it, entries marks names.
package app.scope;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;
import java.util.Map;

public class Builder {
    public final Builder parent;
    public final Map<String, n_2> values = new HashMap<>();
    public final Map<String, Boolean> entries = new HashMap<>();

    public Builder(Builder parent) {
        this.parent = parent;
    }

    public Builder create() {
        return new Builder(this);
    }

    public void register(String name, n_2 value) {
        values.put(name, value);
    }
}
