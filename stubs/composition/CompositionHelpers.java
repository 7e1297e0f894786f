// Stand-in for a minified library bag: compose runtime's currentCompositeKeyHash, invalidApplier
// and composableLambda (a restartable composable lambda remembered under a key).
package composition;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
