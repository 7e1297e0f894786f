// Stand-in for a minified library holder: kotlin's Unit.
package basics;

import kotlin.Unit;

public final class UnitValue {
    private UnitValue() {
    }

    public static final Unit instance = Unit.INSTANCE;
}
