/*
 * Step-1 int progression from first to last inclusive, empty when first exceeds last, with EMPTY
 * as 1..0. All empty ranges are equal to one another and hash to -1; otherwise first and last
 * decide equality.
 */
package range;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY;

    static {
        EMPTY = new IntRange(1, 0);
    }

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 1..0 equals 9..3.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                if (getFirst() != ((IntProgression) obj).getFirst() || getLast() != ((IntProgression) obj).getLast()) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 2..5 hashes to 2 * 31 + 5 = 67.
        return (getFirst() * 31) + getLast();
    }

    public final boolean contains(int i) {
        return getFirst() <= i && i <= getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }
}
