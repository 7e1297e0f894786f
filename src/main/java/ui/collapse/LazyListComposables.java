/*
 * Makes four composable lambdas through ComposeCache when the class loads, keeping only the first,
 * built from albumCoverCollapsingFirst, in lazyListContent.
 */
package ui.collapse;

import app.collapsing.CollapsingLambdas;
import app.compose.ComposeCache;
import app.flags.ComposableLambda;
import app.grid.screens.ComposableSingletonLambda;

public abstract class LazyListComposables {
    public static final ComposableLambda lazyListContent;

    static {
        // Key and body are fixed, so every read of lazyListContent returns this same object.
        ComposableLambda composableLambda = ComposeCache.composableLambda(-2060673352, CollapsingLambdas.albumCoverCollapsingFirst, false);
        lazyListContent = composableLambda;
        ComposeCache.composableLambda(-1952269636, CollapsingLambdas.albumCoverCollapsingSecond, false);
        ComposeCache.composableLambda(-266369701, CollapsingLambdas.albumCoverCollapsingThird, false);
        ComposeCache.composableLambda(-1795559239, ComposableSingletonLambda.lambda8, false);
    }
}
