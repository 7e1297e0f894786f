// Stand-in for a minified library holder: compose runtime's Composer.Empty (an empty slot).
package app.compose.slots;

import androidx.compose.runtime.Composer;

public final class RememberDefaults {
    private RememberDefaults() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
