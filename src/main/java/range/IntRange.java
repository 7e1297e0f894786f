package range;

/**
 * Progression with step 1. EMPTY uses 1..0, the smallest empty form.
 */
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
            // Any two empty ranges are equal, whatever their bounds.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                if (this.first != ((IntProgression) obj).first || this.last != ((IntProgression) obj).last) {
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
            // Matches equals: every empty range gets the same hash.
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    public final boolean contains(int i) {
        // Returns false for every value when the range is empty.
        return this.first <= i && i <= this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
