/*
 * Stateless singleton comparator for natural ascending order: compare(1, 2) returns
 * 1.compareTo(2), which is negative. Both arguments must be non-null Comparables, or the null
 * checks or casts throw; reversed returns the DescendingOrder singleton rather than wrapping this
 * one.
 */
package util.order;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class AscendingOrder implements Comparator {
    public static final AscendingOrder INSTANCE = new AscendingOrder();

    @Override // java.util.Comparator
    public final int compare(Object comparable, Object comparable2) {
        Comparable comparable3 = (Comparable) comparable;
        Comparable comparable4 = (Comparable) comparable2;
        Intrinsics.checkNotNullParameter(comparable3, "a");
        Intrinsics.checkNotNullParameter(comparable4, "b");
        return comparable3.compareTo(comparable4);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return DescendingOrder.INSTANCE;
    }
}
