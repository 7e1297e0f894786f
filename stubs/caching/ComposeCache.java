// Stand-in for a minified library bag of the Compose runtime: composableLambdaInstance.
package caching;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeCache {
    private ComposeCache() {
    }

    /** composableLambdaInstance(key, tracked, block) */
    public static ComposableLambda composableLambda(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
