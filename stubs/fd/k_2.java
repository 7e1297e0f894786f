// Stand-in for the minified kotlin.Unit holder: field a is Unit.INSTANCE.
package fd;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
