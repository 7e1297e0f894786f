package enums;

/**
 * Stand-in for a minified library holder: R8 unboxed an enum to its int value and routed its
 * hashCode through this helper. Only the member the project calls.
 */
public final class EnumHelper {
    private EnumHelper() {
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
