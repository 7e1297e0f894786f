/*
 * Makes four composable lambdas from ComposableSingletonLambda at class load, keeping lambda9 as
 * playerBarContent and lambda10 as playerPanelContent.
 */
package ui.collapse;

import app.compose.ComposeCache;
import androidx.compose.runtime.internal.ComposableLambda;
import app.grid.screens.ComposableSingletonLambda;

public abstract class PlayerComposables {
    public static final ComposableLambda playerBarContent = ComposeCache.composableLambda(-1817766987, ComposableSingletonLambda.lambda9, false);
    public static final ComposableLambda playerPanelContent = ComposeCache.composableLambda(-748397799, ComposableSingletonLambda.lambda10, false);
    static {
        ComposeCache.composableLambda(-303466498, ComposableSingletonLambda.lambda11, false);
        ComposeCache.composableLambda(-1885966176, ComposableSingletonLambda.lambda12, false);
    }
}
