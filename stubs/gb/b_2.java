// Stand-in for Guava's Preconditions (minified): e is checkArgument(condition, message, argument).
// The minifier also merged Material's MaterialAttributes.resolve into it (z).
package gb;

import com.google.common.base.Preconditions;

public final class b_2 {
    private b_2() {
    }

    public static void e(Object argument, String message, boolean condition) {
        Preconditions.checkArgument(condition, message, argument);
    }

    /** MaterialAttributes.resolve(context, attributeResId): the theme's value of the attribute, or null. */
    public static android.util.TypedValue z(android.content.Context context, int attributeResId) {
        return com.google.android.material.resources.MaterialAttributes.resolve(context, attributeResId);
    }
}
