/*
 * Static aliases for the help, paywall and profile screens' composable lambdas. Each public final
 * field is read once, when this class initializes, from the matching ComposableLambda field, so a
 * caller reading lambdaN gets that same object rather than a new lambda.
 */
package lambdas;

import app.composables.ComposableLambda;

/**
 * The help, paywall and profile screens' shared singleton lambdas under the name the
 * app.compose.constraints holders import: lambdaN is app.composables.ComposableLambda's instance N.
 */
public final class ComposableSingletons {
    /**
     * The private constructor leaves the class with no instances; it exists only for its static
     * fields.
     */
    private ComposableSingletons() {
    }

    /**
     * The help screen's entries run from lambda14 to lambda20, the paywall's is lambda21, and the
     * profile's run from lambda22 to lambda28.
     */
    public static final ComposableLambda lambda14 = ComposableLambda.helpFirstItemIcon;
    public static final ComposableLambda lambda15 = ComposableLambda.helpSecondItemIcon;
    public static final ComposableLambda lambda16 = ComposableLambda.helpThirdItemIcon;
    public static final ComposableLambda lambda17 = ComposableLambda.helpFourthItemIcon;
    public static final ComposableLambda lambda18 = ComposableLambda.helpFifthItemIcon;
    public static final ComposableLambda lambda19 = ComposableLambda.helpBackAction;
    public static final ComposableLambda lambda20 = ComposableLambda.helpAppBarLogo;
    public static final ComposableLambda lambda21 = ComposableLambda.paywallCloseAction;
    public static final ComposableLambda lambda22 = ComposableLambda.profileBackAction;
    public static final ComposableLambda lambda23 = ComposableLambda.profileLoadingIcon;
    public static final ComposableLambda lambda24 = ComposableLambda.profileFirstItemIcon;
    public static final ComposableLambda lambda25 = ComposableLambda.profileSecondItemIcon;
    public static final ComposableLambda lambda26 = ComposableLambda.profileThirdItemIcon;
    public static final ComposableLambda lambda27 = ComposableLambda.profileFourthItemIcon;
    public static final ComposableLambda lambda28 = ComposableLambda.disablePremiumTitle;
}
