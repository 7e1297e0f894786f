// Stand-in for a minified kotlin.collections function (collectionSizeOrDefault(iterable, 10)).
package app.util;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
