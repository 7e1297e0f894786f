// Stand-in for a minified library bag of the Compose runtime (composable lambdas, the composite
// key hash, the invalid-applier error) and a constraintlayout-compose dimension: each member hands
// on to the real call.
package s9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeCache {
    /** Dimension.fillToConstraints of constraintlayout-compose. */
    public static final androidx.constraintlayout.compose.Dimension cachedDimension =
            androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints();

    private ComposeCache() {
    }

    /** currentCompositeKeyHash */
    public static int currentCompositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** The error a layout raises when composed into a foreign applier. */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposableLambda rememberComposableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** composableLambdaInstance(key, tracked, block) */
    public static ComposableLambda composableLambdaInstance(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
