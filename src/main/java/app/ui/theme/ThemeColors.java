/*
 * Holds two ComposableLambda singletons, each created once when the class loads, through
 * ComposeCache from a numeric key and a paging item lambda.
 */
package app.ui.theme;

import cache.ComposeCache;
import androidx.compose.runtime.internal.ComposableLambda;
import app.layout.PagingLambdas;

public abstract class ThemeColors {
    public static final ComposableLambda defaultColors = ComposeCache.lambdaInstance(288746619, PagingLambdas.CROSS_FADE_LIST_ITEM, false);
    public static final ComposableLambda accentColors = ComposeCache.lambdaInstance(1863326521, PagingLambdas.CROSS_FADE_GRID_ITEM, false);
}
