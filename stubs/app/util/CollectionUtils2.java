// Stand-in for minified kotlin.collections functions (CollectionsKt.toList, toCollection(ArrayList)).
package app.util;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** iterable.toList(), as a list of its own */
    public static ArrayList toImmutableList(Iterable iterable) {
        return new ArrayList(CollectionsKt.toList(iterable));
    }

    /** iterable.toCollection(ArrayList()) */
    public static ArrayList toArrayList(Iterable iterable) {
        return (ArrayList) CollectionsKt.toCollection(iterable, new ArrayList());
    }
}
