// Stand-in for Compose runtime's ThreadMap (its members are private there): an immutable map from
// thread id to value, keys kept sorted; with() returns a copy holding one more entry.
package runtime;

import java.util.Arrays;

public final class ThreadMap {
    public final long[] keys;
    public final Object[] values;

    public ThreadMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public int indexOf(long key) {
        return Arrays.binarySearch(keys, key);
    }

    public ThreadMap with(long key, Object value) {
        int insertAt = -(indexOf(key) + 1);
        long[] newKeys = new long[keys.length + 1];
        Object[] newValues = new Object[values.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, insertAt);
        System.arraycopy(values, 0, newValues, 0, insertAt);
        newKeys[insertAt] = key;
        newValues[insertAt] = value;
        System.arraycopy(keys, insertAt, newKeys, insertAt + 1, keys.length - insertAt);
        System.arraycopy(values, insertAt, newValues, insertAt + 1, values.length - insertAt);
        return new ThreadMap(newKeys, newValues);
    }
}
