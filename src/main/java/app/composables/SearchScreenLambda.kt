/*
 * Composable lambda for the main search screen in two forms, chosen by tag. Tag 0 is the screen
 * body. It fetches three view models and a Router, keeps a track-menu state and a top-bar height
 * state, and lays out a content area whose body is a SearchResultsLambda. It then emits
 * SearchTopBar with a positioned handler built from that same height state. Tag 1 only re-invokes
 * MainSearchScreen with the stored callbacks. invoke casts its two arguments and calls render for
 * either tag.
 */
package app.composables

import app.textfield.j1_2
import androidx.compose.ui.platform.g1_2
import c0.b0_2
import app.playlist.PlaylistEditorViewModel as SearchResultsViewModel
import app.playlist.SearchViewModel
import androidx.compose.runtime.MutableState as h1_2
import androidx.compose.runtime.SkippableUpdater as p2_2
import app.compose.lambda.y_2
import app.theme.ThemeColors
import app.player.PlayerViewModel
import kotlin.jvm.internal.Lambda
import app.compose.lambda.*
import app.playlist.events.Router
import app.flags.RouterAction

class SearchScreenLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Set to 0 by the first constructor and 1 by the second. render tests only for 0, so any
     * non-zero tag takes the MainSearchScreen path.
     */
    val tag: Int
    val onResultClick: (Any?) -> Any?
    val changedFlags: Int
    val onResultAction: (Any?) -> Any?
    val onHistoryClick: (Any?) -> Any?
    val onTrackMenuAction: () -> Any?

    constructor(
        onResultClick: (Any?) -> Any?,
        changedFlags: Int,
        onResultAction: (Any?) -> Any?,
        onHistoryClick: (Any?) -> Any?,
        onTrackMenuAction: () -> Any?,
    ) : super(2) {
        tag = 0
        this.onResultClick = onResultClick
        // Under tag 0 these flags reach SearchResultsLambda, which derives TrackMenu's flags from
        // them.
        this.changedFlags = changedFlags
        this.onResultAction = onResultAction
        this.onHistoryClick = onHistoryClick
        this.onTrackMenuAction = onTrackMenuAction
    }

    /**
     * Takes the same values with changedFlags last and marks the instance with tag 1. The position
     * of the Int argument alone decides which constructor, and so which render path, is used.
     */
    constructor(
        onResultClick: (Any?) -> Any?,
        onResultAction: (Any?) -> Any?,
        onHistoryClick: (Any?) -> Any?,
        onTrackMenuAction: () -> Any?,
        changedFlags: Int,
    ) : super(2) {
        tag = 1
        this.onResultClick = onResultClick
        this.onResultAction = onResultAction
        this.onHistoryClick = onHistoryClick
        this.onTrackMenuAction = onTrackMenuAction
        this.changedFlags = changedFlags
    }

    fun render(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (tag) {
            0 -> {
                // Example: changed = 2 gives 2 and lets B() decide whether to skip. changed = 3
                // gives 3 and always renders. Tag 1 never takes this check.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as y_2
                    if (skipping.B()) {
                        skipping.V()
                        return
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        -442785821,
                        "kz.brivarix.search.screen.MainSearchScreen.<anonymous> (MainSearchScreen.kt:88)",
                    )
                }
                val composerImpl = composer as y_2
                composerImpl.a0(-1614864554)
                // Each of the three view models is fetched the same way. The owner comes from
                // x3.a_2.a, and a null owner throws IllegalStateException. Extras come from
                // e6.a_2.o0, a Koin Scope is read through l(rl.a_2.b), and then rc.e_2.h2 is
                // called with the class and owner.i(). The order is search, player, then results,
                // each between its own a0(-1614864554) and t(false).
                val searchOwner = x3.a_2.a(composerImpl)
                if (searchOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val searchExtras = e6.a_2.o0(searchOwner, composerImpl)
                val koinScopeLocal = rl.a_2.b
                val searchScope = composerImpl.l(koinScopeLocal) as org.koin.core.scope.Scope
                val searchViewModelInstance = rc.e_2.h2(SearchViewModel::class, searchOwner.i(), null, searchExtras, searchScope, null)
                composerImpl.t(false)
                // A result of another type throws ClassCastException, as do the casts of the
                // player and results instances.
                val searchViewModel = searchViewModelInstance as SearchViewModel
                composerImpl.a0(-1614864554)
                val playerOwner = x3.a_2.a(composerImpl)
                if (playerOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val playerExtras = e6.a_2.o0(playerOwner, composerImpl)
                val playerScope = composerImpl.l(koinScopeLocal) as org.koin.core.scope.Scope
                val playerViewModelInstance = rc.e_2.h2(PlayerViewModel::class, playerOwner.i(), null, playerExtras, playerScope, null)
                composerImpl.t(false)
                val playerViewModel = playerViewModelInstance as PlayerViewModel
                composerImpl.a0(-1614864554)
                val resultsOwner = x3.a_2.a(composerImpl)
                if (resultsOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val resultsExtras = e6.a_2.o0(resultsOwner, composerImpl)
                val resultsScope = composerImpl.l(koinScopeLocal) as org.koin.core.scope.Scope
                val resultsViewModelInstance = rc.e_2.h2(SearchResultsViewModel::class, resultsOwner.i(), null, resultsExtras, resultsScope, null)
                composerImpl.t(false)
                val resultsViewModel = resultsViewModelInstance as SearchResultsViewModel
                // Density later serves both as an input to the rebuild check of the positioned
                // handler and as an argument to that handler.
                val density = composerImpl.l(g1_2.e) as androidx.compose.ui.unit.Density
                composerImpl.a0(-492369756)
                var menuStateValue = composerImpl.E()
                val empty = kc.d_2.k
                // Pair(false, null) is wrapped by jvminternal.k_2.o1 and passed to m0 only when
                // E() returns kc.d_2.k. Otherwise the value from E() becomes trackMenuState.
                if (menuStateValue == empty) {
                    menuStateValue = jvminternal.k_2.o1(Pair(false, null))
                    composerImpl.m0(menuStateValue)
                }
                composerImpl.t(false)
                val trackMenuState = menuStateValue as h1_2<Any?>
                // A new RouterAction with tag 4 is built on every render, since it goes through no
                // rebuild check.
                val router = rl.a_2.a(composerImpl).get<Router>(Router::class, null, null)
                val routerAction = RouterAction(router, 4)
                val modifierCompanion = t0.k_2.c
                val fillModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                val resultClick = onResultClick
                val flags = changedFlags
                val resultAction = onResultAction
                val historyClick = onHistoryClick
                val menuAction = onTrackMenuAction
                composerImpl.a0(733328855)
                val measurePolicy = t.s_2.c(jb.a_2.l, false, composerImpl, 0)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = s9.a_2.a0(composerImpl)
                val localMap = composerImpl.o()
                val nodeFactory = n1.g_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.n(fillModifier)
                // If composerImpl.b is not an Applier, s9.a_2.i0 runs and a NullPointerException
                // is thrown, so nothing below executes.
                if (composerImpl.b !is androidx.compose.runtime.Applier<*>) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // With N true a node comes from n(nodeFactory); otherwise o0() runs instead.
                if (composerImpl.N) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
                c3.i_2.d1(composerImpl, localMap, n1.g_2.e)
                val setCompositeKeyHash = n1.g_2.i
                // o.a_2.p runs when N is true or when M0 returns false for E() and
                // compositeKeyHash. Because || stops at a true N, E() is not read in that case.
                if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), compositeKeyHash)) {
                    o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o.a_2.q(0, skippableContent, p2_2<Any?>(composerImpl), composerImpl, 2058660585)
                // Only the current value of this state, cast to Boolean, reaches j1_2.d. A
                // non-Boolean value throws ClassCastException.
                val showResults = rc.e_2.b1(searchViewModel.showResults, composerImpl)
                composerImpl.a0(-492369756)
                var heightValue = composerImpl.E()
                // Dp(0f) is wrapped and passed to m0 only when E() returns kc.d_2.k.
                // SearchResultsLambda builds its padding providers from this state, and the top
                // bar's positioned handler is built from it too.
                if (heightValue == empty) {
                    val zero = androidx.compose.ui.unit.Dp(0f)
                    heightValue = jvminternal.k_2.o1(zero)
                    composerImpl.m0(heightValue)
                }
                composerImpl.t(false)
                val topBarHeight = heightValue as h1_2<Any?>
                val contentModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                // The content block is wrapped by s9.a_2.J under key -512478104, the key
                // SearchResultsLambda also uses in its h1 call. A new SearchResultsLambda carrying
                // all callbacks, states and view models is created on every render.
                j1_2.d(
                    showResults.value as Boolean, contentModifier, null, null,
                    s9.a_2.J(
                        composerImpl, -512478104,
                        SearchResultsLambda(
                            resultsViewModel, topBarHeight, resultClick, flags, resultAction, routerAction,
                            searchViewModel, historyClick, trackMenuState, playerViewModel, menuAction,
                        ),
                    ),
                    composerImpl, 24624, 12,
                )
                // The top bar background is a copy of the theme background color with alpha 0.8.
                val topBarModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.g(modifierCompanion, 1.0f),
                    ThemeColors.background.copy(alpha = 0.8f),
                )
                composerImpl.a0(511388516)
                // The non-short-circuit or calls f on both density and topBarHeight every time. A
                // true result from either rebuilds the handler.
                val positionChanged = composerImpl.f(density) or composerImpl.f(topBarHeight)
                var positionedHandler = composerImpl.E()
                if (positionChanged || positionedHandler == empty) {
                    // Stores the measured top bar height.
                    positionedHandler = b0_2(density, topBarHeight, 9)
                    composerImpl.m0(positionedHandler)
                }
                composerImpl.t(false)
                // SearchTopBar is emitted after the content block and receives both the search and
                // the results view model.
                MainSearchScreenKt.SearchTopBar(
                    androidx.compose.ui.layout.a_2.p(topBarModifier, positionedHandler as (Any?) -> Any?),
                    searchViewModel, resultsViewModel, composerImpl, 576, 0,
                )
                // These four t calls follow the a0(733328855), a0(-1323940314), d0 and o.a_2.q
                // calls made above. Their count and order go together with those calls.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return
            }
            else -> {
                // Tag 1 does no work of its own. It calls MainSearchScreen with the stored
                // callbacks and j1_2.g0(changedFlags or 1). For example, changedFlags = 0x40
                // becomes 0x41 before g0.
                MainSearchScreenKt.MainSearchScreen(
                    onResultClick, onResultAction, onHistoryClick, onTrackMenuAction, composer,
                    j1_2.g0(changedFlags or 1),
                )
                return
            }
        }
    }

    /**
     * Both tags cast p1 to androidx.compose.runtime.Composer and p2 to Number. A wrong type or a null p2 throws before
     * anything renders.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = Unit
        when (tag) {
            0 -> {
                render(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return result
            }
            else -> {
                render(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return result
            }
        }
    }
}
