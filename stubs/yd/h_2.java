// Stand-in for a minified bag of kotlin.text functions (StringsKt): each member hands on to the
// real call it stands for.
package yd;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    /**
     * string.contains(other, ignoreCase): Room's upsert looks for the code "1555" anywhere in the
     * constraint message, and the jingle ids start with "JINGLE_".
     */
    public static boolean K0(String string, String other, boolean ignoreCase) {
        return StringsKt.contains(string, other, ignoreCase);
    }

    /** charSequence.startsWith(prefix, ignoreCase) */
    public static boolean j1(CharSequence text, CharSequence prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** a.equals(b, ignoreCase = true) */
    public static boolean P0(String a, String b) {
        return StringsKt.equals(a, b, true);
    }
}
