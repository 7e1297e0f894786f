/*
 * Holds seven composable lambdas, each built once at class initialization by passing
 * ComposeCache.composableLambda its own integer key, one of ComposableSingletons.lambda14 to
 * lambda20, and the flag false. The fields are static and final, so all readers share one wrapper
 * per lambda. The keys used here differ from each other and from those in the other two holder
 * classes.
 */
package app.compose.constraints;

import cache.ComposeCache;
import lambdas.ComposableSingletons;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class NavigationComposables {
    public static final ComposableLambda SettingsRowLambda = ComposeCache.composableLambda(-768187062, ComposableSingletons.lambda14, false);
    public static final ComposableLambda ProfileHeaderLambda = ComposeCache.composableLambda(-1402684863, ComposableSingletons.lambda15, false);
    public static final ComposableLambda SubscriptionBannerLambda = ComposeCache.composableLambda(-1226356606, ComposableSingletons.lambda16, false);
    public static final ComposableLambda FooterLambda = ComposeCache.composableLambda(-1050028349, ComposableSingletons.lambda17, false);
    public static final ComposableLambda ConfirmDialogLambda = ComposeCache.composableLambda(-1489284543, ComposableSingletons.lambda18, false);
    public static final ComposableLambda ErrorLambda = ComposeCache.composableLambda(-1560738009, ComposableSingletons.lambda19, false);
    public static final ComposableLambda TooltipLambda = ComposeCache.composableLambda(856970641, ComposableSingletons.lambda20, false);
}
