/*
 * Holds four shared composable lambdas, each built once when the class loads from a fixed key and
 * a body in SearchLambdas; albumHeaderLambda fills the last slot of the main search panel's
 * container.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambda;

import s9.ComposeCache;

public abstract class MainSearchComposableSingletons {
    public static final ComposableLambda genreHeaderLambda = ComposeCache.composableLambdaInstance(1371019556, SearchLambdas.genreHeader, false);
    public static final ComposableLambda artistHeaderLambda = ComposeCache.composableLambdaInstance(-786902123, SearchLambdas.artistHeader, false);
    public static final ComposableLambda albumHeaderLambda = ComposeCache.composableLambdaInstance(-962041706, SearchLambdas.albumHeader, false);
    public static final ComposableLambda emptyResultsLambda = ComposeCache.composableLambdaInstance(-696456465, SearchLambdas.emptyResults, false);
}
