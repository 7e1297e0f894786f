// Stand-in for a minified data-class hash helper: folds a long's hash into a running hash.
package hashing;

public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + value's hash) * factor */
    public static int mixLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
