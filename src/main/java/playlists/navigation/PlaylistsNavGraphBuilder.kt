/*
 * Composable destination content invoked with a back stack entry, a composer and a changed mask.
 * Kind 0 resolves a playlists view model and an actions view model from the injection scope and
 * passes them, the router and PlaylistRoutes into PlaylistsScreen as action objects; any other
 * kind resolves only the playlists view model and hands router and repository actions to k_2.g.
 * Each resolution runs inside its own composer group and is reused across recompositions until the
 * scope changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package playlists.navigation

import actions.BoundAction
import common.TripleAction
import androidx.compose.runtime.Composer as ComposeContext
import app.compose.lambda.ComposerImpl as ComposeContextImpl
import composeslots.SlotValues
import org.koin.core.scope.Scope as InjectionScope
import kotlin.jvm.internal.Lambda
import jvminternal.k_2
import androidx.navigation.NavBackStackEntry as BackStackEntry
import app.onboard.router.OnboardGenresRouter as PlaylistActionsViewModel
import playlistcallbacks.RouterAction
import playlistcallbacks.RouterModelAction
import playlistsscreen.PlaylistsScreens
import search.SearchViewModel as PlaylistsViewModel
import app.compose.lambda.startGroup
import remembering.InjectionComposer
import navigation.route.NestedGraphNavigator as Router
import koincompose.KoinCompose as ScopeLocals
import tracing.ComposerKt as ComposeTrace

class PlaylistsNavGraphBuilder(callback: Router, repository: PlaylistRoutes, kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    val kind: Int
    val callback: Router
    val repository: PlaylistRoutes

    init {
        this.kind = kind
        this.callback = callback
        this.repository = repository
    }

    fun content(entry: BackStackEntry, composer: ComposeContext, changed: Int) {
        // Sentinel read once per call; a remembered slot identical to it means nothing has been
        // stored yet.
        val empty = SlotValues.empty
        when (kind) {
            0 -> {
                // Trace start and end are emitted only while tracing is active, with the flag
                // checked again at the end of each branch.
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(
                        -243462390,
                        "kz.brivarix.playlists.BasePlaylistsFeatureNavigation.buildNestedGraph.<anonymous>.<anonymous> (BasePlaylistsFeatureNavigation.kt:57)"
                    )
                }
                val composerImpl = composer as ComposeContextImpl
                composerImpl.startGroup(414512006)
                val localScope = ScopeLocals.localScope
                val scope = composerImpl.consume(localScope) as InjectionScope
                // Infix or evaluates every operand, so both changed calls run on each composition
                // even when beginRemember already reports true; || would skip them.
                val scopeChanged = InjectionComposer.beginRemember(composerImpl, -505490445, 1618982084, null) or
                    composerImpl.changed(scope) or composerImpl.changed(null)
                val remembered = composerImpl.rememberedValue()
                // On first composition the slot holds the sentinel, so resolveAndRemember runs;
                // later compositions with the same scope reuse the remembered view model, and a
                // different scope instance forces a new resolution.
                val resolved = if (scopeChanged || remembered === empty) {
                    InjectionComposer.resolveAndRemember(PlaylistsViewModel::class.java, scope, null, null, composerImpl)
                } else {
                    remembered
                }
                // Each startGroup in this method is followed by an endGroups call before the next
                // group starts or the screen is composed.
                InjectionComposer.endGroups(composerImpl, false, false, false)
                val playlistsViewModel = resolved as PlaylistsViewModel

                composerImpl.startGroup(414512006)
                // The scope is consumed again for this second group, and the actions view model is
                // cached under the same rules.
                val actionsScope = composerImpl.consume(localScope) as InjectionScope
                val actionsScopeChanged = InjectionComposer.beginRemember(composerImpl, -505490445, 1618982084, null) or
                    composerImpl.changed(actionsScope) or composerImpl.changed(null)
                val rememberedActions = composerImpl.rememberedValue()
                val resolvedActions = if (actionsScopeChanged || rememberedActions === empty) {
                    InjectionComposer.resolveAndRemember(PlaylistActionsViewModel::class.java, actionsScope, null, null, composerImpl)
                } else {
                    rememberedActions
                }
                InjectionComposer.endGroups(composerImpl, false, false, false)
                val actionsViewModel = resolvedActions as PlaylistActionsViewModel

                // The two PlaylistActionHandler instances split row actions: kind 0 opens the
                // rename route, kind 1 records the track and opens its route.
                PlaylistsScreens.PlaylistsScreen(
                    RouterModelAction(callback, playlistsViewModel, 1),
                    RouterAction(callback, 1),
                    PlaylistActionHandler(callback, repository, 0),
                    BoundAction(callback, actionsViewModel, 9),
                    PlaylistActionHandler(callback, repository, 1),
                    composerImpl,
                    0,
                )
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd()
                }
            }
            else -> {
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(
                        803393870,
                        "kz.brivarix.playlists.BasePlaylistsFeatureNavigation.buildNestedGraph.<anonymous>.<anonymous> (BasePlaylistsFeatureNavigation.kt:86)"
                    )
                }
                val composerImpl = composer as ComposeContextImpl
                composerImpl.startGroup(414512006)
                val scope = composerImpl.consume(ScopeLocals.localScope) as InjectionScope
                val scopeChanged = InjectionComposer.beginRemember(composerImpl, -505490445, 1618982084, null) or
                    composerImpl.changed(scope) or composerImpl.changed(null)
                val remembered = composerImpl.rememberedValue()
                val resolved = if (scopeChanged || remembered === empty) {
                    InjectionComposer.resolveAndRemember(PlaylistsViewModel::class.java, scope, null, null, composerImpl)
                } else {
                    remembered
                }
                InjectionComposer.endGroups(composerImpl, false, false, false)
                val playlistsViewModel = resolved as PlaylistsViewModel
                // Only the playlists view model is resolved here; TripleAction captures it
                // together with the router and repository.
                k_2.g(
                    0,
                    composerImpl,
                    RouterAction(callback, 2),
                    TripleAction(callback, repository, playlistsViewModel, 15),
                )
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd()
                }
            }
        }
    }

    /**
     * Both kinds make the same casts and call; content branches on kind itself, and a non-Number
     * third argument throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                content(p1 as BackStackEntry, p2 as ComposeContext, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                content(p1 as BackStackEntry, p2 as ComposeContext, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
