/*
 * Holds seven composable lambdas, each built once when the class initializes by handing
 * ComposeCache.composableLambda a distinct integer key, one of ComposableSingletons.lambda22 to
 * lambda28, and the flag false. Because the fields are static and final, every caller that reads
 * one gets the same wrapper instead of building a new one on each use.
 */
package app.compose.constraints;

import cache.ComposeCache;
import lambdas.ComposableSingletons;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DialogComposables {
    public static final ComposableLambda HeaderLambda = ComposeCache.composableLambda(647123052, ComposableSingletons.lambda22, false);
    public static final ComposableLambda ActionLambda = ComposeCache.composableLambda(1136788844, ComposableSingletons.lambda23, false);
    public static final ComposableLambda ListItemLambda = ComposeCache.composableLambda(2033302242, ComposableSingletons.lambda24, false);
    public static final ComposableLambda DividerLambda = ComposeCache.composableLambda(68154538, ComposableSingletons.lambda25, false);
    public static final ComposableLambda ToggleLambda = ComposeCache.composableLambda(-683394615, ComposableSingletons.lambda26, false);
    public static final ComposableLambda WarningLambda = ComposeCache.composableLambda(-1434943768, ComposableSingletons.lambda27, false);
    public static final ComposableLambda HintLambda = ComposeCache.composableLambda(-1900856989, ComposableSingletons.lambda28, false);
}
