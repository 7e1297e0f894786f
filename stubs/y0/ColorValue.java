// Stands in for the JVM statics of Compose's Color value class that Java code calls: equality of
// two packed colour values and the stability marker.
package y0;

public final class ColorValue {
    private ColorValue() {}

    public static final int $stable = 0;

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
