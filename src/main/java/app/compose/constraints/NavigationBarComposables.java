/*
 * Holds one composable lambda, built once at class initialization by wrapping
 * ComposableSingletons.lambda21 under a fixed integer key.
 */
package app.compose.constraints;

import cache.ComposeCache;
import lambdas.ComposableSingletons;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class NavigationBarComposables {
    public static final ComposableLambda TopBarLambda = ComposeCache.composableLambda(624093482, ComposableSingletons.lambda21, false);
}
