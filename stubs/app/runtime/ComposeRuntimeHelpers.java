// Stands in for a minified library bag: currentCompositeKeyHash, invalidApplier and the remembered
// composable-lambda factory of the Compose runtime.
package app.runtime;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {}

    public static int currentKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
