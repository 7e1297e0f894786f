/*
 * Immutable wrapper around one long value, kept in millis.
 */
package app.coroutine;

public final class Timestamp {
    public final long millis;

    public Timestamp(long millis) {
        this.millis = millis;
    }
}
