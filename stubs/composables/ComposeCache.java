// Stand-in for a minified library bag: compose runtime's composableLambdaInstance (a composable
// lambda created outside a composition), called from Java.
package composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeCache {
    private ComposeCache() {
    }

    public static ComposableLambda composableLambda(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
