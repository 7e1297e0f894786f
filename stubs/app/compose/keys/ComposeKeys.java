// Stand-in for a minified library holder: compose runtime's Composer.Empty (an empty slot).
package app.compose.keys;

import androidx.compose.runtime.Composer;

public final class ComposeKeys {
    private ComposeKeys() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
