/*
 * Nine shared ComposableLambda wrappers, each built once when the class initializes by passing
 * ComposeCache.composableLambda a fixed integer key and a content lambda from HomeComposables or
 * ComposableSingletonLambda. Because the fields are static finals, every caller reuses the same
 * wrapper instead of creating one.
 */
package app.home.compose;

import app.grid.screens.ComposableSingletonLambda;
import composables.ComposeCache;
import androidx.compose.runtime.internal.ComposableLambda;
import screens.HomeComposables;

public abstract class ComposableLambdas {
    /**
     * The nine keys shown are all distinct, and the third argument is false for every entry; new
     * entries follow the same call shape.
     */
    public static final ComposableLambda composableOne = ComposeCache.composableLambda(1312812842, HomeComposables.homeAppBarTitle, false);
    public static final ComposableLambda composableTwo = ComposeCache.composableLambda(2036818091, HomeComposables.emptyGenresList, false);
    public static final ComposableLambda composableThree = ComposeCache.composableLambda(1590695741, ComposableSingletonLambda.lambda13, false);
    public static final ComposableLambda composableFour = ComposeCache.composableLambda(1797798287, HomeComposables.emptyPlaylistsFirst, false);
    public static final ComposableLambda composableFive = ComposeCache.composableLambda(-138424553, ComposableSingletonLambda.lambda14, false);
    public static final ComposableLambda composableSix = ComposeCache.composableLambda(-913628750, HomeComposables.emptyPlaylistsSecond, false);
    public static final ComposableLambda composableSeven = ComposeCache.composableLambda(396140346, ComposableSingletonLambda.lambda15, false);
    public static final ComposableLambda composableEight = ComposeCache.composableLambda(981361185, ComposableSingletonLambda.lambda16, false);
    public static final ComposableLambda composableNine = ComposeCache.composableLambda(-9235054, HomeComposables.emptyTrackList, false);
}
