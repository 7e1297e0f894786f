/*
 * Packs many small callbacks into one function object: the kind passed to the constructor picks
 * the branch that invoke runs, and receiver and payload hold whatever that branch casts them to.
 * invoke handles some kinds itself and sends the rest, by argument type, to buildNavGraph,
 * onTrackClick, onStringEvent or onError, which switch on kind again. Each kind therefore fixes
 * the types of receiver, payload and the argument, and a mismatch fails with ClassCastException at
 * the cast. No state is kept between calls beyond the three constructor values.
 */
package app.ui2

import android.app.Activity
import android.os.CancellationSignal
import android.support.v4.media.MediaMetadataCompat
import app.compose.lambda.MutableBooleanState
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewModelScope
import app.model.Track
import animation.ComposeLambda

/**
 * Function object whose behaviour is selected by [kind].
 */
class DispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a kind 25 instance over the list, so invoke(i) returns NavArgumentLambdas.nullResult
     * applied to list[i].
     */
    constructor(list: List<*>) : this(list, 25, playlists.navigation.NavArgumentLambdas.nullResult)

    /**
     * Only kind 25 returns a computed value. Every other kind that completes returns Unit, and any
     * kind outside 0 to 26 falls to the premium-action branch at the end.
     */
    override fun invoke(one: Any?): Any? {
        when (kind) {
            0 -> {
                val db = one as androidx.sqlite.db.SupportSQLiteDatabase
                val host = receiver
                db.compileStatement(null!!)
                throw NullPointerException()
            }
            // The throwable is not read. Only kind decides what onError undoes.
            1, 2, 3 -> onError(one as Throwable?)
            // Kinds 4 and 5 share onTrackClick with 8, 10, 12, 21 and 22, which is reached below
            // by a separate branch.
            4, 5 -> onTrackClick(one as Track)
            6 -> {
                // The argument is a character offset into the AnnotatedString held in receiver.
                val dbId = (one as Number).toInt()
                val tracker = receiver as androidx.compose.ui.text.AnnotatedString
                val pendingUpdates: List<*>? = tracker.getStringAnnotations(dbId, dbId)
                // Keeps only annotations whose item is a String and whose range covers the offset.
                // Because start..end includes end, offset 5 matches a range 2..5 as well as 5..9.
                val written = pendingUpdates?.filter {
                    it as androidx.compose.ui.text.AnnotatedString.Range<*>
                    it.item is String && dbId in it.start..it.end
                } ?: listOf()
                // The payload callback runs only when exactly one annotation matches. Zero
                // matches, or two overlapping ones, invoke nothing.
                val single = written.singleOrNull() as androidx.compose.ui.text.AnnotatedString.Range<*>?
                single?.let {
                    (payload as (Any?) -> Any?).invoke(it.item)
                }
            }

            // Kind 26 is not listed among the navigation kinds inside buildNavGraph, so it takes
            // that method's else branch (the profile graph).
            7, 9, 11, 15, 19, 24, 26 -> buildNavGraph(one as navigation.route.DestinationBuilder)
            8, 10, 12, 21, 22 -> onTrackClick(one as Track)
            // Both offsets are read from lambdas, receiver for x and payload for y. They are
            // converted to Float and set as layer translation in pixels.
            13 -> {
                val scope = one as androidx.compose.ui.graphics.GraphicsLayerScope
                val offsetX = (receiver as () -> Number).invoke().toFloat()
                scope.translationX = offsetX
                val offsetY = (payload as () -> Number).invoke().toFloat()
                scope.translationY = offsetY
            }

            // Pins start and end to the parent with an 8 dp margin. receiver is used only as a
            // flag: when it is non-null, the top links 8 dp below the bottom of the reference in
            // payload; otherwise it links to the parent's top.
            14 -> {
                val scope = one as androidx.constraintlayout.compose.ConstrainScope
                val divider = scope.parent
                val margin = 8f
                scope.start.linkTo(divider.start, androidx.compose.ui.unit.Dp(margin))
                scope.end.linkTo(divider.end, androidx.compose.ui.unit.Dp(margin))
                val anchor = if (receiver != null) (payload as androidx.constraintlayout.compose.ConstrainedLayoutReference).bottom else divider.top
                scope.top.linkTo(anchor, androidx.compose.ui.unit.Dp(margin))
            }

            16, 20, 23 -> onStringEvent(one as String)
            // Searches the source's tracks for the first item whose description mediaId equals
            // payload. The callback receives that item, or null when none matches.
            17 -> {
                val state = receiver as app.playback2.MusicCommandHandler
                val mediaId = payload as String
                (state.callback as (Any?) -> Unit).invoke((state.musicSource.tracks as Iterable<*>).firstOrNull {
                    mediaId == (it as MediaMetadataCompat).description.mediaId
                } as MediaMetadataCompat?)
            }

            // The position is written to the float state before the boolean state in payload is
            // set to true.
            18 -> {
                val position = (one as Number).toFloat()
                val state = receiver as androidx.compose.runtime.MutableFloatState
                state.floatValue = position
                (payload as MutableBooleanState).value = true
            }

            // The index must be within the list, or data[index] throws IndexOutOfBoundsException.
            25 -> {
                val data = receiver as List<*>
                val index = (one as Number).toInt()
                return (payload as (Any?) -> Any?).invoke(data[index])
            }

            else -> {
                // A null activity ignores the action entirely. Otherwise ordinal 0 starts a
                // purchase, ordinal 1 starts a restore, and any other ordinal does nothing.
                val it = one as app.model.PremiumAction
                val activity = receiver as Activity?
                if (activity != null) {
                    val state = payload as app.flow4.PaywallViewModel
                    val ordinal = it.ordinal
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // Restore work is handed to oc.a_2.W together with the view model's
                            // scope.
                            oc.a_2.W(
                                state.viewModelScope,
                                null,
                                0,
                                app.flow4.RestoreBlock(state, null) as Any as Function2<*, *, *>,
                                3
                            )
                        }
                    } else {
                        // A purchase starts only while the current UI state is PaywallContent; any
                        // other state drops the click.
                        val subState = state.uiState.value as app.language.PaywallState
                        if (subState is app.language.PaywallContent) {
                            val provider = state.billing
                            val navigator = app.flow.PurchaseBlock(provider, activity, null)
                            val dialog = app.flow2.BlockFlow(navigator)
                            // The purchase block is wrapped in BlockFlow, paired with a
                            // PurchaseResultHandler for this state, moved onto the background
                            // dispatcher and collected in viewModelScope. The collection therefore
                            // ends when the view model is cleared.
                            coroutines.FlowOps.collectIn(
                                coroutines.FlowOps.runOn(
                                    coroutines.FlowOps.attach(
                                        app.flow4.PurchaseResultHandler(
                                            state,
                                            subState,
                                            null
                                        ), dialog
                                    ), coroutines.DispatcherHolder.background
                                ), state.viewModelScope
                            )
                        }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Registers routes on the builder for the navigation kinds. Names in braces inside a route are
     * arguments, and each one is declared with the same name in the argument list beside it.
     */
    fun buildNavGraph(builder: navigation.route.DestinationBuilder) {
        val scope = builder

        when (kind) {
            7 -> {
                // The cast on receiver must succeed even though the registered content is built
                // from payload alone.
                with(receiver as compilations.CompilationRepository) {
                    navigation.route.DestinationBuilder.addDestination(
                        scope,
                        "compilations/" + "{compilationId}",
                        oc.a_2.X(
                            oc.a_2.c0("compilationId", playlists.navigation.NavArgumentLambdas.ID_ARGUMENT),
                        ),
                        s9.a_2.K(
                            340120193,
                            app.albums.FeatureNavGraph(payload as navigation.route.NestedGraphNavigator, 2),
                            true
                        ),
                        4,
                    )
                }
            }

            // Unlike the neighbouring kinds, this content is a ComposeLambda of kind 6 built from
            // both receiver and payload.
            9 -> {
                navigation.route.DestinationBuilder.addDestination(
                    scope,
                    "downloaded/{key_downloadedId}",
                    oc.a_2.X(
                        oc.a_2.c0("key_downloadedId", playlists.navigation.NavArgumentLambdas.ID_ARGUMENT),
                    ),
                    s9.a_2.K(
                        -388028936,
                        ComposeLambda(receiver as navigation.route.NestedGraphNavigator, 6, payload as app.navigation3.DefaultNavGraphProvider),
                        true
                    ),
                    4,
                )
            }

            11 -> {
                with(receiver as app.prefetch.DefaultNavigatorFactory) {
                    navigation.route.DestinationBuilder.addDestination(
                        scope,
                        "genres/" +
                                    "{genreId}",
                        oc.a_2.X(
                            oc.a_2.c0("genreId", playlists.navigation.NavArgumentLambdas.ID_ARGUMENT),
                        ),
                        s9.a_2.K(
                            -2044516735,
                            app.albums.FeatureNavGraph(payload as navigation.route.NestedGraphNavigator, 3),
                            true
                        ),
                        4,
                    )
                }
            }


            // This route takes no arguments, so null is passed where the argument list would go.
            15 -> {
                with(receiver as app.navigation.MainNavigatorProvider) {
                    navigation.route.DestinationBuilder.addDestination(
                        scope,
                        "home_overview",
                        null,
                        s9.a_2.K(
                            -1811484368,
                            app.albums.FeatureNavGraph(payload as navigation.route.NestedGraphNavigator, 4),
                            true
                        ),
                        6,
                    )
                }
            }


            // One call registers the whole playlist section: the playlist screen, then three
            // dialogs for adding, renaming and a single track.
            19 -> {
                val navigator = payload as navigation.route.NestedGraphNavigator
                val destination = receiver as playlists.navigation.PlaylistRoutes
                navigation.route.DestinationBuilder.addDestination(
                    scope,
                    "playlist/{key_playlistId}",
                    oc.a_2.X(
                        oc.a_2.c0("key_playlistId", playlists.navigation.NavArgumentLambdas.ID_ARGUMENT),
                    ),
                    s9.a_2.K(
                        -243462390,
                        playlists.navigation.PlaylistsNavGraphBuilder(navigator, destination, 0),
                        true
                    ),
                    4,
                )
                navigation.route.DestinationBuilder.addDialog(
                    scope,
                    "playlist/add",
                    null,
                    s9.a_2.K(
                        803393870,
                        playlists.navigation.PlaylistsNavGraphBuilder(navigator, destination, 1),
                        true
                    ),
                    14,
                )
                // The rename route comes from PlaylistRoutes.renameRoute called with placeholder
                // strings, so its two arguments keep the names declared below.
                navigation.route.DestinationBuilder.addDialog(
                    scope,
                    destination.renameRoute("{key_playlistId}", "{key_playlistName}"),
                    oc.a_2.Y(
                        arrayOf(
                            oc.a_2.c0("key_playlistId", playlists.navigation.NavArgumentLambdas.ID_ARGUMENT),
                            oc.a_2.c0("key_playlistName", playlists.navigation.NavArgumentLambdas.secondArgument),
                        )
                    ),
                    s9.a_2.K(
                        -513155337,
                        app.albums.FeatureNavGraph(navigator, 7),
                        true
                    ),
                    12,
                )
                // The track dialog route is built by the static trackRoute with placeholders, and
                // does not depend on the receiver instance.
                navigation.route.DestinationBuilder.addDialog(
                    scope,
                    playlists.navigation.PlaylistRoutes.trackRoute("{key_playlistId}", "{key_trackId}"),
                    oc.a_2.Y(
                        arrayOf(
                            oc.a_2.c0("key_playlistId", playlists.navigation.NavArgumentLambdas.ID_ARGUMENT),
                            oc.a_2.c0("key_trackId", playlists.navigation.NavArgumentLambdas.thirdArgument),
                        )
                    ),
                    s9.a_2.K(
                        669077398,
                        app.albums.FeatureNavGraph(navigator, 8),
                        true
                    ),
                    12,
                )
            }
            24 -> {
                with(receiver as navigation.ComposeNavigatorFactory) {
                    navigation.route.DestinationBuilder.addDestination(
                        scope,
                        "splash",
                        null,
                        s9.a_2.K(
                            -1687500840,
                            navigation.RouterContent(payload as navigation.route.RootGraphNavigator, 1),
                            true
                        ),
                        6,
                    )
                }
            }
            else -> {
                // Kind 26 lands here and registers five entries: profile, paywall,
                // premium_activated, help and a change_language dialog.
                val navigatorProvider = payload as navigation.route.RootGraphNavigator
                val navigationActions = receiver as app.profile.ProfileController
                navigation.route.DestinationBuilder.addDestination(
                    scope,
                    "profile",
                    null,
                    s9.a_2.K(
                        278294602,
                        app.profile.ProfileContent(navigatorProvider, navigationActions, 0),
                        true
                    ),
                    6,
                )
                navigation.route.DestinationBuilder.addDestination(
                    scope,
                    "paywall",
                    null,
                    s9.a_2.K(
                        772698433,
                        app.profile.ProfileContent(navigatorProvider, navigationActions, 1),
                        true
                    ),
                    6,
                )
                navigation.route.DestinationBuilder.addDestination(
                    scope,
                    "premium_activated",
                    null,
                    s9.a_2.K(
                        -923324926,
                        navigation.RouterContent(navigatorProvider, 4),
                        true
                    ),
                    6,
                )
                // Help uses fixed content that does not depend on the navigator or controller.
                navigation.route.DestinationBuilder.addDestination(
                    scope,
                    "help",
                    null,
                    app.profile.ProfileLambdas.helpContent,
                    6,
                )
                navigation.route.DestinationBuilder.addDialog(
                    scope,
                    "change_language",
                    null,
                    s9.a_2.K(
                        2075357318,
                        navigation.RouterContent(navigatorProvider, 5),
                        true
                    ),
                    14,
                )
            }
        }
    }


    /**
     * All kinds except 10 and the else branch ignore a track whose sortParams is null. No
     * selection and no analytics event happen for it.
     */
    fun onTrackClick(track: Track) {
        when (kind) {
            // Plays the track within the items currently loaded in the paged snapshot, rather than
            // selecting it by sort parameters.
            10 -> {
                val viewState = receiver as app.player.PlayerViewModel
                val tracks = (payload as e4.d_2<Track>).itemSnapshotList.items
                val viewStateResource = viewState.musicServerConnection
                viewStateResource.playTrack(track.trackId, tracks, hasAudioOutputDeviceChanged = true)
                val title = track.title
                val key = track.trackId
                app.analytics.AnalyticsReporter.reportEventMain(
                    null, track.artist, title, null, null,
                    null, null, key, null, null, null
                )
            }

            // Same selection as the screen kinds below. Here the payload string is passed in the
            // last analytics slot instead of a source title or id.
            12 -> {
                val params = track.sortParams
                if (params != null) {
                    val viewModel = receiver as app.player.PlayerViewModel
                    val context = payload as String
                    viewModel.selectTrack(params.index, params.page, params.size, params.param, params.section)
                    val title = track.title
                    val key = track.trackId
                    app.analytics.AnalyticsReporter.reportEventMain(
                        null, track.artist, title, null, null,
                        null, null, key, null, null, context
                    )
                }
            }

            // payload must be ArtistContent when the click happens. Any other UiState throws at
            // the cast after the track has already been selected.
            5 -> {
                val params = track.sortParams
                if (params != null) {
                    val viewModel = receiver as app.player.PlayerViewModel
                    val origin = payload as app.uistate.UiState
                    viewModel.selectTrack(params.index, params.page, params.size, params.param, params.section)
                    val title = track.title
                    val key = track.trackId
                    val source = (origin as app.uistate.ArtistContent).artist
                    app.analytics.AnalyticsReporter.reportEventMain(
                        null, source.title, title, null, null,
                        null, source.id, key, null, null, null
                    )
                }
            }

            // The album supplies both title and artist in the first two analytics slots, and its
            // id goes in the sixth.
            4 -> {
                val params = track.sortParams
                if (params != null) {
                    val viewModel = receiver as app.player.PlayerViewModel
                    val origin = payload as app.state.State
                    viewModel.selectTrack(params.index, params.page, params.size, params.param, params.section)
                    val title = track.title
                    val key = track.trackId
                    val source = (origin as app.state.Content).album
                    app.analytics.AnalyticsReporter.reportEventMain(
                        source.title, source.artist, title, null, null,
                        source.id, null, key, null, null, null
                    )
                }
            }

            // The playlist title and id fill the fifth and tenth analytics slots, with the track's
            // own artist in the second.
            21 -> {
                val params = track.sortParams
                if (params != null) {
                    val viewModel = receiver as app.player.PlayerViewModel
                    val viewState = payload as app.playlist.state.UiState
                    viewModel.selectTrack(params.index, params.page, params.size, params.param, params.section)
                    val title = track.title
                    val key = track.trackId
                    val source = (viewState as app.playlist.state.PlaylistContent).playlist
                    app.analytics.AnalyticsReporter.reportEventMain(
                        null, track.artist, title, null, source.title,
                        null, null, key, null, source.id, null
                    )
                }
            }

            // The compilation title and id fill the fourth and ninth analytics slots.
            8 -> {
                val params = track.sortParams
                if (params != null) {
                    val viewModel = receiver as app.player.PlayerViewModel
                    val origin = payload as app.ui.state.UiState
                    viewModel.selectTrack(params.index, params.page, params.size, params.param, params.section)
                    val title = track.title
                    val key = track.trackId
                    val source = track.artist
                    val source1 = (origin as app.ui.state.Content).compilation
                    app.analytics.AnalyticsReporter.reportEventMain(
                        null, source, title, source1.title, null,
                        null, null, key, source1.id, null, null
                    )
                }
            }

            else -> {
                // Kind 22 hands the payload string, which may be null, and the track to a
                // two-argument callback held in receiver.
                val context = receiver as (Any?, Any?) -> Any?
                val screenState = payload as String?
                context.invoke(screenState, track)
            }
        }
    }

    /**
     * Handles kinds 16, 20 and 23; any other kind reaching here is treated as 23.
     */
    fun onStringEvent(str: String) {
        when (kind) {
            // The string is put into the route unchanged, so "42" navigates to "playlist/42".
            16 -> {
                val targetRoute = str
                val draft = receiver as navigation.route.NestedGraphNavigator
                draft.navigate("playlist/${targetRoute}", null)
            }

            // The text is stored in the payload state first, then passed to setQuery.
            20 -> {
                val equivalencePredicate = str
                val great = payload as MutableBooleanState
                great.value = str
                val viewModel = receiver as app.playlist2.SearchState
                viewModel.setQuery(equivalencePredicate)
            }

            else -> {
                val equivalencePredicate = str
                val great = payload as MutableBooleanState
                great.value = str
                val viewModel = receiver as app.playlist2.RenameState
                viewModel.setText(equivalencePredicate)
            }
        }
    }

    /**
     * Handles kinds 1, 2 and 3, each undoing one piece of registered work.
     */
    fun onError(cause: Throwable?) {
        when (kind) {
            // Cancels the signal first, then the job in payload.
            1 -> {
                val signal = receiver as CancellationSignal
                signal.cancel()
                (payload as kotlinx.coroutines.Job).cancel(null)
            }

            // Removes only pending posts of this Runnable from the Handler. A post that is already
            // running is not stopped.
            2 ->{
                val message = payload as Runnable
                (receiver as android.os.Handler).removeCallbacks(message)
            }
            else -> {
                // remove takes out one matching element, so a duplicate entry stays in the
                // collection.
                val registry = receiver as MutableCollection<Any?>
                registry.remove(payload)
            }
        }
    }
}
