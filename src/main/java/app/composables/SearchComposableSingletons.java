/*
 * Holds seven shared composable lambdas, each built once at class load from a fixed key and a body
 * in SearchLambdas, ScreenLambdas or SharedLambdas. searchFieldLambda is the whole body of
 * AddToPlaylistSearchScreen, resultsHeaderLambda is the inner content of the side button's icon,
 * and trackRowLambda fills a slot of the add-to-playlist panel's container.
 */
package app.composables;

import app.grid.screens.SharedLambdas;

import androidx.compose.runtime.internal.ComposableLambda;

import s9.ComposeCache;

import app.ui5.ScreenLambdas;

public abstract class SearchComposableSingletons {
    public static final ComposableLambda searchBarLambda = ComposeCache.composableLambdaInstance(-883207991, SearchLambdas.searchBar, false);
    public static final ComposableLambda emptyStateLambda = ComposeCache.composableLambdaInstance(1876554618, SearchLambdas.emptyState, false);
    public static final ComposableLambda searchFieldLambda = ComposeCache.composableLambdaInstance(-307943714, ScreenLambdas.searchField, false);
    public static final ComposableLambda resultsHeaderLambda = ComposeCache.composableLambdaInstance(238893947, SearchLambdas.resultsHeader, false);
    public static final ComposableLambda trackRowLambda = ComposeCache.composableLambdaInstance(1902114437, SearchLambdas.trackRow, false);
    public static final ComposableLambda footerLambda = ComposeCache.composableLambdaInstance(-446125255, SearchLambdas.footer, false);
    public static final ComposableLambda playlistActionLambda = ComposeCache.composableLambdaInstance(-2088069967, SharedLambdas.playlistAction, false);
}
