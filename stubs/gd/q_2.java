// Stand-in for a minified bag of kotlin.collections functions (CollectionsKt): each member hands on
// to the real call it stands for.
package gd;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    /** list.firstOrNull() */
    public static Object R0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** list.getOrNull(index) */
    public static Object U0(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** collection + elements */
    public static List e1(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
