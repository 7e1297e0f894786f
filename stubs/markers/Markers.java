// Stand-in for the minified holder of Compose's Composer.Empty (the "nothing remembered" marker).
package markers;

import androidx.compose.runtime.Composer;

public final class Markers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Markers() {
    }
}
