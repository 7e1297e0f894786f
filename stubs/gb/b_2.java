// Stand-in for Guava's Preconditions (minified): e is checkArgument(condition, message, argument).
package gb;

import com.google.common.base.Preconditions;

public final class b_2 {
    private b_2() {
    }

    public static void e(Object argument, String message, boolean condition) {
        Preconditions.checkArgument(condition, message, argument);
    }
}
