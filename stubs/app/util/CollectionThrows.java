// Stand-in for a minified kotlin.collections function (ArraysKt.asList / listOf(vararg)).
package app.util;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class CollectionThrows {
    private CollectionThrows() {
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
