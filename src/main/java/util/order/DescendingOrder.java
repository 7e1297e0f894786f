/*
 * Stateless singleton comparator for reverse natural order: compare(1, 2) returns 2.compareTo(1),
 * which is positive, so 2 sorts first. Both arguments must be non-null Comparables, and reversed
 * hands back the AscendingOrder singleton.
 */
package util.order;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class DescendingOrder implements Comparator {
    public static final DescendingOrder INSTANCE = new DescendingOrder();

    @Override // java.util.Comparator
    public final int compare(Object comparable, Object comparable2) {
        Comparable comparable3 = (Comparable) comparable;
        Comparable comparable4 = (Comparable) comparable2;
        Intrinsics.checkNotNullParameter(comparable3, "a");
        Intrinsics.checkNotNullParameter(comparable4, "b");
        return comparable4.compareTo(comparable3);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return AscendingOrder.INSTANCE;
    }
}
