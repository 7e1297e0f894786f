package app.ui2

import android.app.Activity
import android.os.CancellationSignal
import android.support.v4.media.MediaMetadataCompat
import androidx.compose.runtime.MutableState as MutableBooleanState
import kotlin.jvm.internal.Lambda
import app.model.Track
import animation.ComposeLambda
import coroutines.DispatcherHolder

/**
 * Function object whose behaviour is selected by [kind].
 */
class DispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 25 with the list as receiver: invoking with index 2 returns the payload function
     * applied to list[2].
     */
    constructor(list: List<*>) : this(list, 25, playlists.navigation.PlaylistLambdas.itemKey)

    override fun invoke(one: Any?): Any? {
        // Every kind returns Unit except 25, which returns the payload function's result.
        when (kind) {
            0 -> {
                val db = one as n4.DatabaseConnection
                val host = receiver as DatabaseCallbackHost
                db.compileStatement(null)
                throw NullPointerException()
            }
            // Kinds 1 to 3 ignore the throwable; each only cleans up what receiver and payload
            // hold.
            1, 2, 3 -> onError(one as Throwable?)
            4, 5 -> onTrackClick(one as Track)
            6 -> {
                // The number is treated as a single offset, tested as the zero-width range [dbId,
                // dbId] against each annotation. Only String items count.
                val dbId = (one as Number).toInt()
                val tracker = receiver as app.ui.nav.StyledText
                val pendingUpdates = tracker.annotations
                val written = pendingUpdates?.filter {
                    it as app.ui.nav.TextAnnotation
                    it.item is String && app.ui.nav.TextRanges.intersects(dbId, dbId, it.start, it.end)
                } ?: listOf()
                // The payload runs only when exactly one annotation matches; no match or several
                // matches do nothing.
                val single = written.singleOrNull() as app.ui.nav.TextAnnotation?
                single?.let {
                    (payload as (Any?) -> Any?).invoke(it.item)
                }
            }

            // Kind 26 has no branch of its own and reaches buildNavGraph's else branch, the
            // profile routes.
            7, 9, 11, 15, 19, 24, 26 -> buildNavGraph(one as navigation.route.NavBuilder)
            // Kind 22 reaches onTrackClick's else branch.
            8, 10, 12, 21, 22 -> onTrackClick(one as Track)
            13 -> {
                val scope = one as y0.LayerScope
                // Both offsets come from providers read at each invocation, so the layer follows
                // their current values.
                val offsetX = (receiver as () -> Number).invoke().toFloat()
                scope.translationX = offsetX
                val offsetY = (payload as () -> Number).invoke().toFloat()
                scope.translationY = offsetY
            }

            14 -> {
                val scope = one as i2.ConstrainedLayoutScope
                val divider = scope.parent
                val margin = 8f
                // Start and end are pinned to the parent with the same 8 margin used for the top
                // link below.
                u9.AnchorLinks.linkVerticalAnchor(scope.startLink, divider.start, margin, 4)
                u9.AnchorLinks.linkVerticalAnchor(scope.endLink, divider.end, margin, 4)
                // With a header present, the top hangs below the payload anchor set's bottom.
                // Without one, it attaches to the parent's top.
                val anchor = if ((receiver as app.hitter.contextmenu.HeaderInfo?) != null) (payload as i2.AnchorSet).bottom else divider.top
                u9.AnchorLinks.linkHorizontalAnchor(scope.topLink, anchor, margin, 4)
            }

            16, 20, 23 -> onStringEvent(one as String)
            17 -> {
                val state = receiver as app.playback2.MediaSelector
                val mediaId = payload as String
                // Selects the first item whose media id equals the payload; with no match,
                // onSelected receives null.
                state.onSelected.invoke((state.source.items as Iterable<*>).firstOrNull {
                    mediaId == (it as MediaMetadataCompat).b().a
                } as MediaMetadataCompat?)
            }

            18 -> {
                // The position is stored before the payload flag is raised, so observers of the
                // flag see the new value.
                val position = (one as Number).toFloat()
                val state = receiver as app.compose.lambda.MutableFloatHolder
                state.setFloat(position)
                (payload as MutableBooleanState).setValue(true)
            }

            25 -> {
                val data = receiver as List<*>
                val index = (one as Number).toInt()
                // An index outside the list makes get throw IndexOutOfBoundsException.
                return (payload as (Any?) -> Any?).invoke(data[index])
            }

            else -> {
                val it = one as app.model.PremiumAction
                val activity = receiver as Activity?
                if (activity != null) {
                    val state = payload as app.flow4.PremiumViewModel
                    val ordinal = it.ordinal
                    // Ordinal 0 purchases, ordinal 1 restores, and any other ordinal does nothing.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            oc.Helpers.launch(
                                app.ui4.KotlinSupport.scopeOf(state),
                                null,
                                0,
                                app.flow4.RestoreBlock(state, null),
                                3
                            )
                        }
                    } else {
                        val subState = state.uiState.value as app.language.PremiumState
                        // A purchase starts only from the ready state; any other state ignores the
                        // click.
                        if (subState is app.language.PremiumStateReady) {
                            val provider = state.billing
                            val navigator = app.flow.PurchaseBlock(provider, activity, null)
                            val dialog = app.flow2.BlockFlow(navigator)
                            // The purchase flow is wired to the result handler, run on the
                            // background pool and collected in the view model's scope. Its
                            // lifetime therefore ends with that scope.
                            coroutines.FlowOps.collectIn(
                                coroutines.FlowOps.runOn(
                                    coroutines.FlowOps.attach(
                                        app.flow4.PurchaseResultHandler(
                                            state,
                                            subState,
                                            null
                                        ), dialog
                                    ), coroutines.ThreadPools.background
                                ), app.ui4.KotlinSupport.scopeOf(state)
                            )
                        }
                    }
                }
            }
        }
        return Unit
    }

    fun buildNavGraph(builder: navigation.route.NavBuilder) {
        val scope = builder

        when (kind) {
            7 -> {
                with(receiver as ze.CompilationRepository) {
                    // The placeholder in braces and the argument name are the same string; rename
                    // both together.
                    navigation.route.NavBuilder.screen(
                        scope,
                        "compilations/" + "{compilationId}",
                        oc.Helpers.singleItemList(
                            oc.Helpers.argument("compilationId", app.albums.NavArgumentSpecs.compilationId),
                        ),
                        s9.ComposableLambdas.instance(
                            340120193,
                            app.albums.ScreenContent(payload as navigation.route.AppNavigator, 2),
                            true
                        ),
                        4,
                    )
                }
            }

            9 -> {
                // The route placeholder key_downloadedId must stay equal to the argument name
                // below.
                navigation.route.NavBuilder.screen(
                    scope,
                    "downloaded/{key_downloadedId}",
                    oc.Helpers.singleItemList(
                        oc.Helpers.argument("key_downloadedId", app.albums.NavArgumentSpecs.downloadedId),
                    ),
                    s9.ComposableLambdas.instance(
                        -388028936,
                        ComposeLambda(receiver as navigation.route.AppNavigator, 6, payload as app.navigation3.DownloadsDestination),
                        true
                    ),
                    4,
                )
            }

            11 -> {
                with(receiver as app.prefetch.GenresDestination) {
                    navigation.route.NavBuilder.screen(
                        scope,
                        "genres/" +
                                    "{genreId}",
                        oc.Helpers.singleItemList(
                            oc.Helpers.argument("genreId", app.albums.NavArgumentSpecs.genreId),
                        ),
                        s9.ComposableLambdas.instance(
                            -2044516735,
                            app.albums.ScreenContent(payload as navigation.route.AppNavigator, 3),
                            true
                        ),
                        4,
                    )
                }
            }


            15 -> {
                with(receiver as app.navigation.HomeDestination) {
                    navigation.route.NavBuilder.screen(
                        scope,
                        "home_overview",
                        null,
                        s9.ComposableLambdas.instance(
                            -1811484368,
                            app.albums.ScreenContent(payload as navigation.route.AppNavigator, 4),
                            true
                        ),
                        6,
                    )
                }
            }


            // Kind 19 registers the playlist screen together with three overlays. All of them
            // share one navigator and destination.
            19 -> {
                val navigator = payload as navigation.route.AppNavigator
                val destination = receiver as playlists.navigation.PlaylistDestination
                navigation.route.NavBuilder.screen(
                    scope,
                    "playlist/{key_playlistId}",
                    oc.Helpers.singleItemList(
                        oc.Helpers.argument("key_playlistId", app.di.PlaylistArgumentSpecs.playlistId),
                    ),
                    s9.ComposableLambdas.instance(
                        -243462390,
                        app.playlist.state.PlaylistContent(navigator, destination, 0),
                        true
                    ),
                    4,
                )
                // The same content class serves the screen and this overlay; its last argument, 0
                // or 1, selects which.
                navigation.route.NavBuilder.overlay(
                    scope,
                    "playlist/add",
                    null,
                    s9.ComposableLambdas.instance(
                        803393870,
                        app.playlist.state.PlaylistContent(navigator, destination, 1),
                        true
                    ),
                    14,
                )
                // The placeholder names given to renameRoute must equal the two argument names
                // listed below.
                navigation.route.NavBuilder.overlay(
                    scope,
                    destination.renameRoute("{key_playlistId}", "{key_playlistName}"),
                    oc.Helpers.listOfArguments(
                        arrayOf(
                            oc.Helpers.argument("key_playlistId", app.di.PlaylistArgumentSpecs.editedPlaylistId),
                            oc.Helpers.argument("key_playlistName", playlists.navigation.PlaylistLambdas.playlistNameSpec),
                        )
                    ),
                    s9.ComposableLambdas.instance(
                        -513155337,
                        app.albums.ScreenContent(navigator, 7),
                        true
                    ),
                    12,
                )
                // As above, the trackRoute placeholders must match key_playlistId and key_trackId.
                navigation.route.NavBuilder.overlay(
                    scope,
                    playlists.navigation.PlaylistDestination.trackRoute("{key_playlistId}", "{key_trackId}"),
                    oc.Helpers.listOfArguments(
                        arrayOf(
                            oc.Helpers.argument("key_playlistId", playlists.navigation.PlaylistLambdas.trackPlaylistIdSpec),
                            oc.Helpers.argument("key_trackId", playlists.navigation.PlaylistLambdas.trackIdSpec),
                        )
                    ),
                    s9.ComposableLambdas.instance(
                        669077398,
                        app.albums.ScreenContent(navigator, 8),
                        true
                    ),
                    12,
                )
            }
            24 -> {
                with(receiver as fk.SplashDestination) {
                    navigation.route.NavBuilder.screen(
                        scope,
                        "splash",
                        null,
                        s9.ComposableLambdas.instance(
                            -1687500840,
                            navigation.RouterContent(payload as navigation.route.AppRouter, 1),
                            true
                        ),
                        6,
                    )
                }
            }
            else -> {
                val navigatorProvider = payload as navigation.route.AppRouter
                val navigationActions = receiver as app.profile.ProfileDestination
                navigation.route.NavBuilder.screen(
                    scope,
                    "profile",
                    null,
                    s9.ComposableLambdas.instance(
                        278294602,
                        app.profile.ProfileContent(navigatorProvider, navigationActions, 0),
                        true
                    ),
                    6,
                )
                navigation.route.NavBuilder.screen(
                    scope,
                    "paywall",
                    null,
                    s9.ComposableLambdas.instance(
                        772698433,
                        app.profile.ProfileContent(navigatorProvider, navigationActions, 1),
                        true
                    ),
                    6,
                )
                navigation.route.NavBuilder.screen(
                    scope,
                    "premium_activated",
                    null,
                    s9.ComposableLambdas.instance(
                        -923324926,
                        navigation.RouterContent(navigatorProvider, 4),
                        true
                    ),
                    6,
                )
                // Help reuses prebuilt content rather than creating a keyed instance like the
                // other routes.
                navigation.route.NavBuilder.screen(
                    scope,
                    "help",
                    null,
                    app.profile.ProfileLambdas.helpContent,
                    6,
                )
                navigation.route.NavBuilder.overlay(
                    scope,
                    "change_language",
                    null,
                    s9.ComposableLambdas.instance(
                        2075357318,
                        navigation.RouterContent(navigatorProvider, 5),
                        true
                    ),
                    14,
                )
            }
        }
    }


    fun onTrackClick(track: Track) {
        when (kind) {
            10 -> {
                val viewState = receiver as app.player.PlayerViewModel
                // Playback starts at the clicked track's id inside the list's current snapshot, so
                // later list changes don't affect this queue.
                val tracks = (payload as e4.TrackListState).snapshot().tracks
                val viewStateResource = viewState.queue
                app.media.QueueController.playFrom(viewStateResource, track.id, tracks, true, 4)
                val title = track.title
                val key = track.id
                app.player.compose.PlaybackAnalytics.logPlayback(
                    null, track.artistName, title, null, null,
                    null, null, key, null, null, null, 1913
                )
            }

            12 -> {
                val params = track.sortParams
                // A track without sort parameters is ignored entirely: nothing plays and nothing
                // is logged. The same holds for kinds 5, 4, 21 and 8.
                if (params != null) {
                    val viewModel = receiver as app.player.PlayerViewModel
                    val context = payload as String
                    // Kind 12 forwards the payload string as the logged context.
                    viewModel.play(params.mode, params.order, params.direction, params.label, params.origin as app.viewstate.PlaybackSource?)
                    val title = track.title
                    val key = track.id
                    app.player.compose.PlaybackAnalytics.logPlayback(
                        null, track.artistName, title, null, null,
                        null, null, key, null, null, context, 889
                    )
                }
            }

            5 -> {
                val params = track.sortParams
                if (params != null) {
                    val viewModel = receiver as app.player.PlayerViewModel
                    val origin = payload as app.uistate.ArtistUiState
                    viewModel.play(params.mode, params.order, params.direction, params.label, params.origin as app.viewstate.PlaybackSource?)
                    val title = track.title
                    val key = track.id
                    // Expects the loaded artist state; any other state fails the cast after
                    // playback has already started. Artist name and id are logged.
                    val source = (origin as app.uistate.ArtistUiStateLoaded).artist
                    app.player.compose.PlaybackAnalytics.logPlayback(
                        null, source.name, title, null, null,
                        null, source.id, key, null, null, null, 1849
                    )
                }
            }

            4 -> {
                val params = track.sortParams
                if (params != null) {
                    val viewModel = receiver as app.player.PlayerViewModel
                    val origin = payload as app.state.AlbumUiState
                    viewModel.play(params.mode, params.order, params.direction, params.label, params.origin as app.viewstate.PlaybackSource?)
                    val title = track.title
                    val key = track.id
                    // Album title, artist and id are logged, and this requires the loaded album
                    // state.
                    val source = (origin as app.state.AlbumUiStateLoaded).album
                    app.player.compose.PlaybackAnalytics.logPlayback(
                        source.title, source.artistName, title, null, null,
                        source.id, null, key, null, null, null, 1880
                    )
                }
            }

            21 -> {
                val params = track.sortParams
                if (params != null) {
                    val viewModel = receiver as app.player.PlayerViewModel
                    val viewState = payload as app.playlist.state.UiState
                    viewModel.play(params.mode, params.order, params.direction, params.label, params.origin as app.viewstate.PlaybackSource?)
                    val title = track.title
                    val key = track.id
                    // Playlist title and id are logged, and this requires the loaded playlist
                    // state.
                    val source = (viewState as app.playlist.state.LoadedUiState).playlist
                    app.player.compose.PlaybackAnalytics.logPlayback(
                        null, track.artistName, title, null, source.title,
                        null, null, key, null, source.id, null, 1385
                    )
                }
            }

            8 -> {
                val params = track.sortParams
                if (params != null) {
                    val viewModel = receiver as app.player.PlayerViewModel
                    val origin = payload as app.ui.state.CompilationUiState
                    viewModel.play(params.mode, params.order, params.direction, params.label, params.origin as app.viewstate.PlaybackSource?)
                    val title = track.title
                    val key = track.id
                    val source = track.artistName
                    // The artist comes from the track, while compilation title and id come from
                    // the loaded compilation state.
                    val source1 = (origin as app.ui.state.CompilationUiStateLoaded).compilation
                    app.player.compose.PlaybackAnalytics.logPlayback(
                        null, source, title, source1.title, null,
                        null, null, key, source1.id, null, null, 1649
                    )
                }
            }

            else -> {
                // Kind 22: the receiver takes the payload string and the track, in that order.
                val context = receiver as (Any?, Any?) -> Any?
                val screenState = payload as String?
                context.invoke(screenState, track)
            }
        }
    }

    fun onStringEvent(str: String) {
        when (kind) {
            16 -> {
                val targetRoute = str
                val draft = receiver as navigation.route.AppNavigator
                // The string becomes the route's last segment as is; for example "42" navigates to
                // "playlist/42".
                draft.navigate("playlist/${targetRoute}", null)
            }

            20 -> {
                val equivalencePredicate = str
                val great = payload as MutableBooleanState
                // The payload state is updated before the search query, so both hold the same
                // text.
                great.setValue(str)
                val viewModel = receiver as app.playlist2.SearchState
                viewModel.setQuery(equivalencePredicate)
            }

            else -> {
                val equivalencePredicate = str
                val great = payload as MutableBooleanState
                // Same order as kind 20, but the text goes to the rename state.
                great.setValue(str)
                val viewModel = receiver as app.playlist2.RenameState
                viewModel.setText(equivalencePredicate)
            }
        }
    }

    fun onError(cause: Throwable?) {
        when (kind) {
            1 -> {
                val signal = receiver as CancellationSignal
                // The signal is cancelled before the holder is released.
                signal.cancel()
                (payload as DispatcherHolder).release(null)
            }

            2 ->{
                // Removes only this payload runnable from the handler's queue; other callbacks
                // stay queued.
                val message = payload as Runnable
                (receiver as app.handler.HandlerWrapper).handler.removeCallbacks(message)
            }
            else -> {
                val registry = receiver as he.ItemRegistry
                registry.remove(payload)
            }
        }
    }
}
