/*
 * Holds five shared ComposableLambda instances. Each is built once when the class loads, by
 * ComposeCache.lambdaInstance from a fixed numeric key, a composable body from FlagComposables,
 * PagingLambdas or ComposableSingletonLambda, and false.
 */
package app.ui.tokens;

import cache.ComposeCache;
import androidx.compose.runtime.internal.ComposableLambda;
import flags.FlagComposables;
import app.layout.PagingLambdas;
import app.grid.screens.ComposableSingletonLambda;

public abstract class ComposeTokens {
    public static final ComposableLambda titleStyle = ComposeCache.lambdaInstance(1116040477, FlagComposables.noCoverCollapsingFirst, false);
    public static final ComposableLambda bodyStyle = ComposeCache.lambdaInstance(-2029094532, FlagComposables.noCoverCollapsingSecond, false);
    public static final ComposableLambda captionStyle = ComposeCache.lambdaInstance(1755513747, PagingLambdas.crossFadeD, false);
    public static final ComposableLambda labelStyle = ComposeCache.lambdaInstance(-1162082435, FlagComposables.emptyLikedList, false);
    /**
     * Reading any field triggers class initialization, which builds all five lambdas at once.
     */
    public static final ComposableLambda buttonStyle = ComposeCache.lambdaInstance(-2002668283, ComposableSingletonLambda.lambda17, false);
}
