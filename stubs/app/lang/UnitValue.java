// Stand-in for a minified library holder: kotlin's Unit.
package app.lang;

import kotlin.Unit;

public final class UnitValue {
    private UnitValue() {
    }

    public static final Unit INSTANCE = Unit.INSTANCE;
}
