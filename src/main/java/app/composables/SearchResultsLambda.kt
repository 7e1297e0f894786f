/*
 * Composable content block for the search screen body, invoked with a Boolean, a Composer and a
 * changed-flags int. When the Boolean is true it renders SearchResults from the results view
 * model, plus a TrackMenu when trackMenuState holds a true flag and a track. Otherwise it renders
 * SearchHome from the search view model. Both branches build their top padding from topBarHeight,
 * the same state SearchScreenLambda gives to the top bar's positioned handler. Each derived
 * callback is rebuilt only when f on its input returns true or E() returns the kc.d_2.k object.
 */
package app.composables

import app.textfield.i1_2
import b9.SearchComponents
import app.playlist.PlaylistEditorViewModel as SearchResultsViewModel
import app.playlist.SearchViewModel
import androidx.compose.runtime.MutableState as h1_2
import app.compose.lambda.y_2
import app.home.compose.PlayerActionLambda
import app.player.PlayerViewModel
import kotlin.jvm.internal.Lambda
import app.compose.lambda.*
import app.screens.TrackMenuStateLambda
import app.model.Track
import app.flags.RouterAction

class SearchResultsLambda(
    val resultsViewModel: SearchResultsViewModel,
    val topBarHeight: h1_2<Any?>,
    val onResultClick: (Any?) -> Any?,
    val changedFlags: Int,
    val onResultAction: (Any?) -> Any?,
    routerAction: RouterAction,
    val searchViewModel: SearchViewModel,
    val onHistoryClick: (Any?) -> Any?,
    val trackMenuState: h1_2<Any?>,
    val playerViewModel: PlayerViewModel,
    val onTrackMenuAction: () -> Any?,
) : Lambda<Any?>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Held as () -> Any? and passed unchanged as the last callback argument of SearchResults.
     */
    val routerAction: () -> Any? = routerAction

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val showResults = p1 as Boolean
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // Example: changed = 0 has no bits in 0xe, so dirty becomes 4 when g(showResults) is true
        // and 2 when it is false. changed = 18 already has bit 2 inside 0xe and is kept as is.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as y_2).g(showResults)) 4 else 2) else changed
        // Skipping needs dirty and 0x5b to equal exactly 18. For example, dirty = 18 passes, while
        // the 4 or 2 produced above gives 4 or 2 and never skips. Only then is B() consulted, and
        // when it returns true only V() runs and no content is emitted.
        if ((dirty and 0x5b) == 18 && (composer as y_2).B()) {
            (composer as y_2).V()
        } else {
            // h1 here and g1 at the end run only while N0() returns true. The key -512478104 is
            // the same one SearchScreenLambda passes to s9.a_2.J when it wraps this lambda.
            if (c3.i_2.N0()) {
                c3.i_2.h1(
                    -512478104,
                    "kz.brivarix.search.screen.MainSearchScreen.<anonymous>.<anonymous>.<anonymous> (MainSearchScreen.kt:107)",
                )
            }
            // Every rebuild check below compares a value from E() against this object with ==.
            val empty = kc.d_2.k
            val modifierCompanion = t0.k_2.c
            val heightState = topBarHeight
            // Shows the results list while searching, otherwise the idle search content.
            if (showResults) {
                val composerImpl = composer as y_2
                composerImpl.a0(-1503452139)
                val fillModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                val viewModel = resultsViewModel
                composerImpl.a0(1157296644)
                val heightChanged = composerImpl.f(heightState)
                val cachedPadding = composerImpl.E()
                // The padding provider is rebuilt by i1_2.e with tag 21 when f(heightState)
                // returns true or E() returns the kc.d_2.k object. Otherwise the value from E() is
                // reused.
                val topPadding = if (heightChanged || cachedPadding == empty) i1_2.e(heightState, 21, composerImpl) else cachedPadding
                composerImpl.t(false)
                // A reused value that is not a () -> Any? fails this cast with ClassCastException.
                val paddingProvider = topPadding as () -> Any?
                val emptyContent = MainSearchScreenSingletons.emptyContent
                val errorContent = MainSearchScreenSingletons.errorContent
                val menuState = trackMenuState
                // The menu slot wraps TrackMenuStateLambda over the same trackMenuState that
                // decides below whether TrackMenu is rendered.
                val menuContent = s9.a_2.J(composerImpl, -2049757168, TrackMenuStateLambda(menuState, 1))
                composerImpl.a0(1157296644)
                val resultClick = onResultClick
                val resultClickChanged = composerImpl.f(resultClick)
                var resultClickHandler = composerImpl.E()
                // The handler is rebuilt with o.y_2 tag 21 and passed to m0 only when
                // f(onResultClick) returns true or E() returns kc.d_2.k. Otherwise the value from
                // E() is used as is.
                if (resultClickChanged || resultClickHandler == empty) {
                    resultClickHandler = o.y_2(21, resultClick)
                    composerImpl.m0(resultClickHandler)
                }
                composerImpl.t(false)
                val resultClickCallback = resultClickHandler as (Any?) -> Any?
                composerImpl.a0(1157296644)
                val resultAction = onResultAction
                val resultActionChanged = composerImpl.f(resultAction)
                var resultActionHandler = composerImpl.E()
                // Same rebuild rule as the click handler, with o.y_2 tag 22 around onResultAction.
                if (resultActionChanged || resultActionHandler == empty) {
                    resultActionHandler = o.y_2(22, resultAction)
                    composerImpl.m0(resultActionHandler)
                }
                composerImpl.t(false)
                // Nulls go to the third and fourth parameters. PlayerActionLambda(playerViewModel,
                // 4) is created anew on every invoke because it goes through no rebuild check.
                SearchComponents.SearchResults(
                    fillModifier, viewModel, null, null, paddingProvider, emptyContent, errorContent, menuContent,
                    resultClickCallback, resultActionHandler as (Any?) -> Any?, PlayerActionLambda(playerViewModel, 4),
                    routerAction, composerImpl, 14352454, 0, 12,
                )
                // menuState.value must be a Pair whose first element is a Boolean, like the
                // Pair(false, null) that SearchScreenLambda starts it from. Any other value throws
                // ClassCastException here.
                if ((menuState.value as Pair<*, *>).first as Boolean) {
                    // A true flag with a null track renders no menu.
                    val track = (menuState.value as Pair<*, *>).second as Track?
                    if (track != null) {
                        val menuAction = onTrackMenuAction
                        composerImpl.a0(1157296644)
                        val menuStateChanged = composerImpl.f(menuState)
                        val cachedDismiss = composerImpl.E()
                        // The dismiss callback comes from i1_2.e with tag 22 over menuState and
                        // follows the same rebuild-or-reuse rule as the padding provider.
                        val dismiss = if (menuStateChanged || cachedDismiss == empty) i1_2.e(menuState, 22, composerImpl) else cachedDismiss
                        composerImpl.t(false)
                        // Only bits 10 to 12 of changedFlags survive, shifted up three places, and
                        // 0x40 is added. For example, changedFlags = 0x1000 gives 0x8000 after shl
                        // 3, stays 0x8000 after and 0xe000, and ends as 0x8040.
                        SearchComponents.TrackMenu(
                            null, track, null, dismiss as () -> Any?, menuAction, null, composerImpl,
                            changedFlags shl 3 and 0xe000 or 0x40, 37,
                        )
                    }
                }
                // Pairs with the a0(-1503452139) call at the start of this branch. The else branch
                // has its own key and its own final t(false).
                composerImpl.t(false)
            } else {
                val composerImpl = composer as y_2
                composerImpl.a0(-1503449807)
                val fillModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                val viewModel = searchViewModel
                composerImpl.a0(1157296644)
                val heightChanged = composerImpl.f(heightState)
                val cachedPadding = composerImpl.E()
                // Tag 23 instead of 21 gives the idle view its own padding provider, built from
                // the same heightState.
                val topPadding = if (heightChanged || cachedPadding == empty) i1_2.e(heightState, 23, composerImpl) else cachedPadding
                composerImpl.t(false)
                val paddingProvider = topPadding as () -> Any?
                composerImpl.a0(1157296644)
                val historyClick = onHistoryClick
                val historyClickChanged = composerImpl.f(historyClick)
                var historyClickHandler = composerImpl.E()
                // History clicks follow the same rebuild-or-reuse rule, wrapped by o.y_2 with tag
                // 23.
                if (historyClickChanged || historyClickHandler == empty) {
                    historyClickHandler = o.y_2(23, historyClick)
                    composerImpl.m0(historyClickHandler)
                }
                composerImpl.t(false)
                MainSearchScreenKt.SearchHome(
                    fillModifier, viewModel, paddingProvider, historyClickHandler as (Any?) -> Any?, composerImpl, 70,
                )
                composerImpl.t(false)
            }
            // Runs only while N0() returns true, matching the h1 call made before the branch.
            if (c3.i_2.N0()) {
                c3.i_2.g1()
            }
        }
        return Unit
    }
}
