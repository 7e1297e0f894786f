package strings;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Stand-in for a minified library holder: R8 merged kotlin.text string helpers into one class.
 * Only the members the project calls; each hands on to kotlin.text.StringsKt.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** StringsKt.isBlank */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** StringsKt.getIndices: 0 until length */
    public static IntRange indicesOf(CharSequence text) {
        return StringsKt.getIndices(text);
    }
}
