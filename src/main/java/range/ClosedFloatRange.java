/*
 * Closed range of floats from start to endInclusive, exposing its bounds boxed as Comparable and a
 * static helper that compares two Numbers as floats. A range is empty when start <= endInclusive
 * fails, and equals and hashCode treat every empty range alike.
 */
package range;

public final class ClosedFloatRange {
    public final float start;

    public final float endInclusive;

    public ClosedFloatRange(float f, float f2) {
        this.start = f;
        this.endInclusive = f2;
    }

    public static boolean lessThanOrEqual(Comparable comparable, Comparable comparable2) {
        // Both arguments must be Numbers, or the cast throws ClassCastException.
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    // All empty ranges are equal to each other.
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ClosedFloatRange) {
            float f = this.start;
            float f2 = this.endInclusive;
            ClosedFloatRange other = (ClosedFloatRange) obj;
            // The negated test also counts a NaN bound as empty, so 2..1 and NaN..0 compare equal.
            if (!(f <= f2) && !(other.start <= other.endInclusive)) {
                return true;
            }
            return f == other.start && f2 == other.endInclusive;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        float f = this.start;
        float f2 = this.endInclusive;
        // Every empty range returns -1, which matches equals.
        return f <= f2 ? (Float.hashCode(f) * 31) + Float.hashCode(f2) : -1;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
