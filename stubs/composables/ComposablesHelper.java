// Stands in for a minified library bag: currentCompositeKeyHash and invalidApplier of the Compose
// runtime (ComposablesKt), as the inline Layout calls them.
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;

public final class ComposablesHelper {
    private ComposablesHelper() {}

    public static int currentKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
