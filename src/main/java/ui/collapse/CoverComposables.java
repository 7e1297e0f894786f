/*
 * Builds three composable lambdas once, when the class is first loaded, and keeps them in static
 * fields. Each wraps one of the hitterAppBar lambdas from CollapsingLambdas through
 * ComposeCache.composableLambda, under its own numeric key.
 */
package ui.collapse;

import app.collapsing.CollapsingLambdas;
import app.compose.ComposeCache;
import app.flags.ComposableLambda;

public abstract class CoverComposables {
    public static final ComposableLambda coverContent;
    public static final ComposableLambda coverControlsContent;
    public static final ComposableLambda coverOverlayContent;

    static {
        ComposableLambda composableLambda = ComposeCache.composableLambda(1702874220, CollapsingLambdas.hitterAppBarFirst, false);
        coverContent = composableLambda;
        // The second lambda goes to coverOverlayContent and the third to coverControlsContent, not
        // in field declaration order.
        ComposableLambda composableLambda2 = ComposeCache.composableLambda(-955311177, CollapsingLambdas.hitterAppBarSecond, false);
        coverOverlayContent = composableLambda2;
        ComposableLambda composableLambda3 = ComposeCache.composableLambda(1479739951, CollapsingLambdas.hitterAppBarThird, false);
        coverControlsContent = composableLambda3;
    }
}
