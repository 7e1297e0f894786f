/*
 * Composable content for the artist and playlist details screens, with one class serving three
 * roles chosen by kind. Kind 2 is the outer playlist body: it collects the playlist view model's
 * state and paged tracks. It fades between states with a nested kind 1 instance built from its own
 * fields, and shows an error snackbar with a paging retry. Kinds 0 and 1 receive an artist or
 * playlist state and draw each case in its own replaceable group. Callbacks are either built fresh
 * on each pass or kept in the composer's remembered slots and rebuilt only when their keys change.
 */
package app.details

import actions.RetryAction
import actions.StateAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.ViewModel
import app.uistate.ArtistContent
import artiststate.ArtistError
import artiststate.ArtistLoading
import artiststate.ArtistState
import artistviewmodel.ArtistDetailsViewModel
import callbacks.ItemCallback
import com.google.android.gms.internal.measurement.g3_2
import common.CommonUi
import composeutil.ComposeHelpers
import composeutil.SheetCallbacks
import handlers.BoundCallback
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.k_2
import lambdas.ComposableLambdas
import app.model.Track
import paging.PagedItems
import paging.PagedItemsCollector
import playlistscreen.PlaylistDetailsParts
import playlistscreen.UnavailableEffect
import playlistscreen.ViewModelCallback
import app.playlist.state.PlaylistContent
import playliststate.PlaylistError
import playliststate.PlaylistLoading
import playliststate.PlaylistState
import playliststate.PlaylistUnavailable
import playlistviewmodel.PlaylistDetailsViewModel
import remembered.RememberedCallbacks
import remembered.WrappedCallback
import retry.ViewModelRetry
import screens.ScreenActions
import session.SessionContext
import shared.PagingRetryAction
import shared.PlayRequestAction
import shared.PlayRequestFactory
import androidx.compose.material3.SnackbarHostState as SnackbarState
import stateutil.StateCollectors

/**
 * Called with the state to show, the composer and the caller's change flags; which constructor ran
 * decides what the untyped fields below hold.
 */
class DetailsScreenLambda : Function3<Any?, Composer, Int, Unit> {
    /**
     * 0 draws artist states, 1 draws playlist states and 2 is the outer playlist body; only the
     * constructors set it.
     */
    val kind: Int
    val actions: ScreenActions
    val viewModel: ViewModel
    /**
     * These untyped fields change meaning by kind. For kind 0 they hold tracks, other tracks, the
     * snackbar state and an extra MutableState. For kind 1 they hold tracks, two two-argument
     * callbacks and a close callback. For kind 2 they hold two two-argument callbacks, the
     * snackbar state and a close callback.
     */
    val primary: Any?
    val secondary: Any?
    val flags: Int
    /**
     * Passed straight through to both content parts.
     */
    val noPlay: Boolean
    /**
     * Read as a nullable Boolean where null counts as false, and also handed to the play callback
     * and, for playlists, to the toggle callback and its remember keys.
     */
    val firstFlagState: State<*>
    /**
     * For playlists this is a key of the remembered toggle callback; for artists it is wrapped in
     * a remembered WrappedCallback.
     */
    val onItemAction: (Any?) -> Unit
    val onDismiss: () -> Unit
    val tertiary: Any?
    val sheetState: MutableState<*>
    val extra: Any?
    val context: SessionContext
    /**
     * Read with a non-null Boolean cast as the busy flag, so it must hold a Boolean whenever
     * content is drawn.
     */
    val secondFlagState: State<*>

    /**
     * Kind 1 constructor, built by the kind 2 branch for the nested fade content with tracks from
     * the outer collector.
     */
    constructor(
        actions: ScreenActions,
        viewModel: PlaylistDetailsViewModel,
        tracks: PagedItems,
        onPrimary: (Any?, Any?) -> Unit,
        flags: Int,
        noPlay: Boolean,
        firstFlagState: State<*>,
        onItemAction: (Any?) -> Unit,
        onDismiss: () -> Unit,
        onSecondary: (Any?, Any?) -> Unit,
        sheetState: MutableState<*>,
        onExtra: () -> Unit,
        context: SessionContext,
        secondFlagState: State<*>,
    ) {
        kind = 1
        this.actions = actions
        this.viewModel = viewModel
        // onPrimary lands in secondary and onSecondary in tertiary, so the kind 1 branch reads
        // them from those two fields.
        primary = tracks
        secondary = onPrimary
        this.flags = flags
        this.noPlay = noPlay
        this.firstFlagState = firstFlagState
        this.onItemAction = onItemAction
        this.onDismiss = onDismiss
        tertiary = onSecondary
        this.sheetState = sheetState
        extra = onExtra
        this.context = context
        this.secondFlagState = secondFlagState
    }

    /**
     * Kind 2 constructor: the two callbacks go into primary and secondary and the snackbar state
     * into tertiary, and the kind 2 branch hands all of them on to a kind 1 instance.
     */
    constructor(
        viewModel: PlaylistDetailsViewModel,
        snackbarState: SnackbarState,
        actions: ScreenActions,
        onPrimary: (Any?, Any?) -> Unit,
        flags: Int,
        noPlay: Boolean,
        firstFlagState: MutableState<*>,
        onItemAction: (Any?) -> Unit,
        onDismiss: () -> Unit,
        onSecondary: (Any?, Any?) -> Unit,
        sheetState: MutableState<*>,
        onExtra: () -> Unit,
        context: SessionContext,
        secondFlagState: MutableState<*>,
    ) {
        kind = 2
        this.viewModel = viewModel
        tertiary = snackbarState
        this.actions = actions
        primary = onPrimary
        this.flags = flags
        this.noPlay = noPlay
        this.firstFlagState = firstFlagState
        this.onItemAction = onItemAction
        this.onDismiss = onDismiss
        secondary = onSecondary
        this.sheetState = sheetState
        extra = onExtra
        this.context = context
        this.secondFlagState = secondFlagState
    }

    /**
     * Kind 0 constructor for artist screens; it takes two paged lists and an extra MutableState
     * that keys a remembered callback.
     */
    constructor(
        viewModel: ArtistDetailsViewModel,
        actions: ScreenActions,
        tracks: PagedItems,
        otherTracks: PagedItems,
        snackbarState: SnackbarState,
        noPlay: Boolean,
        sheetState: MutableState<*>,
        onItemAction: (Any?) -> Unit,
        flags: Int,
        extraState: MutableState<*>,
        context: SessionContext,
        firstFlagState: State<*>,
        secondFlagState: State<*>,
        onDismiss: () -> Unit,
    ) {
        kind = 0
        this.viewModel = viewModel
        this.actions = actions
        primary = tracks
        secondary = otherTracks
        tertiary = snackbarState
        this.noPlay = noPlay
        this.sheetState = sheetState
        this.onItemAction = onItemAction
        this.flags = flags
        extra = extraState
        this.context = context
        this.firstFlagState = firstFlagState
        this.secondFlagState = secondFlagState
        this.onDismiss = onDismiss
    }

    /**
     * p1 is the state for kinds 0 and 1 and is unused by kind 2. p3 carries the caller's change
     * flags, which each branch checks before deciding whether to skip.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                val state = p1 as ArtistState
                // If the caller left the bits under mask 0xe empty, the composer is asked whether
                // state differs and 4 (changed) or 2 (same) is added; otherwise the caller's bits
                // are kept. For example, p3 = 16 with an unchanged state gives dirty = 18.
                val dirty = if ((p3 and 0xe) == 0) p3 or (if (p2.changed(state)) 4 else 2) else p3
                // Skips only when the masked flags equal 18 and the composer allows skipping. For
                // example, dirty 18 skips, while dirty 20 (state changed) masks to 16 and redraws.
                if ((dirty and 0x5b) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return
                }
                // Trace markers open only while a trace is recording and are closed after the
                // when; the early return happens before the start, so no end is owed.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1765917487, -1, -1,
                        "com.example.artists.screen.ArtistDetailsScreen.<anonymous>.<anonymous>.<anonymous> (ArtistDetailsScreen.kt:121)"
                    )
                }
                // Each state opens a replaceable group with its own key, so switching state
                // replaces the previous branch's slots rather than reusing them. Any other state
                // gets an empty group.
                when (state) {
                    is ArtistLoading -> {
                        p2.startReplaceableGroup(-1834988671)
                        ArtistDetailsParts.Loading(p2, 0)
                        p2.endReplaceableGroup()
                    }

                    is ArtistError -> {
                        p2.startReplaceableGroup(-1834988618)
                        val artistViewModel = viewModel as ArtistDetailsViewModel
                        val tracks = primary as PagedItems
                        val otherTracks = secondary as PagedItems
                        // Rebuilt on every pass, binding the retry to the view model and both
                        // track lists.
                        val retry = RetryAction(artistViewModel, tracks, otherTracks, 6)
                        ArtistDetailsParts.Error(state.error, retry, p2, 8)
                        p2.endReplaceableGroup()
                    }

                    is ArtistContent -> {
                        p2.startReplaceableGroup(-1834988389)
                        val artistViewModel = viewModel as ArtistDetailsViewModel
                        // Collected as Compose State, so menu and selection changes recompose this
                        // branch.
                        val menuState = StateCollectors.collectAsState(artistViewModel.menuState, p2)
                        val selectedIndex = StateCollectors.collectAsState(artistViewModel.selectedIndex, p2)
                        val artistId = state.artist.id
                        // PlayRequestFactory carries the screen actions, session, artist id and
                        // kind 1 into k_2.x1, whose result becomes the launcher behind onPlay.
                        val launcher = k_2.x1(PlayRequestFactory(actions, context, artistId, 1), p2)
                        val artist = state.artist
                        // A null index passes through unchanged.
                        val index = selectedIndex.value as Int?
                        val firstAction = ArtistViewModelAction(0, artistViewModel)
                        val onBack = actions.onBack
                        val secondAction = ArtistViewModelAction(1, artistViewModel)
                        // A null or unset liked flag is shown as false.
                        val liked = firstFlagState.value as Boolean? ?: false
                        val busy = secondFlagState.value as Boolean
                        val tracks = primary as PagedItems
                        val otherTracks = secondary as PagedItems
                        val snackbarState = tertiary as SnackbarState
                        // Remember pattern: the toggle is rebuilt and stored only when menuState
                        // changed or nothing is stored yet. Otherwise the earlier instance is
                        // reused, so Content receives the same callback object across passes.
                        p2.startReplaceableGroup(1157296644)
                        val menuChanged = p2.changed(menuState)
                        var onMenuToggle = p2.rememberedValue()
                        if (menuChanged || onMenuToggle === Composer.Empty) {
                            onMenuToggle = StateAction(menuState, 11)
                            p2.updateRememberedValue(onMenuToggle)
                        }
                        p2.endReplaceableGroup()
                        // These three callbacks are rebuilt every pass, unlike the remembered ones
                        // around them.
                        val onItemClick = ItemCallback(context, tracks, artistId, artistViewModel, 5)
                        val onPlay = PlayRequestAction(launcher, onDismiss, firstFlagState, 1)
                        val onStateAction = BoundCallback(context, 5, state)
                        p2.startReplaceableGroup(1157296644)
                        val sheetChanged = p2.changed(sheetState)
                        val rememberedSheet = p2.rememberedValue()
                        // On a miss, the callback comes from RememberedCallbacks.create, which
                        // also receives the composer; on a hit, the stored value is reused.
                        val onTrackMenu =
                            if (sheetChanged || rememberedSheet === Composer.Empty) RememberedCallbacks.create(sheetState, 7, p2)
                            else rememberedSheet
                        p2.endReplaceableGroup()
                        p2.startReplaceableGroup(1157296644)
                        val itemActionChanged = p2.changed(onItemAction)
                        var onItemChanged = p2.rememberedValue()
                        if (itemActionChanged || onItemChanged === Composer.Empty) {
                            onItemChanged = WrappedCallback(12, onItemAction)
                            p2.updateRememberedValue(onItemChanged)
                        }
                        p2.endReplaceableGroup()
                        // For kind 0, extra must be the MutableState given to the constructor.
                        val extraState = extra as MutableState<*>
                        p2.startReplaceableGroup(1157296644)
                        val extraChanged = p2.changed(extraState)
                        val rememberedExtra = p2.rememberedValue()
                        val onExtra =
                            if (extraChanged || rememberedExtra === Composer.Empty) RememberedCallbacks.create(extraState, 6, p2)
                            else rememberedExtra
                        p2.endReplaceableGroup()
                        ArtistDetailsParts.Content(
                            artist, tracks, otherTracks, index, snackbarState, onMenuToggle as () -> Unit, liked, busy,
                            noPlay, firstAction, onItemClick, onBack, onPlay, onStateAction,
                            onTrackMenu as (Any?) -> Unit, onItemChanged as (Any?) -> Unit, secondAction,
                            onExtra as (Any?) -> Unit, p2, 25160, 0
                        )
                        // sheetState holds a Pair of a shown flag and a track; the sheet is drawn
                        // only when the flag is true and the track is not null.
                        if ((sheetState.value as Pair<*, *>).first as Boolean) {
                            val track = (sheetState.value as Pair<*, *>).second as Track?
                            if (track != null) {
                                p2.startReplaceableGroup(1157296644)
                                val closeChanged = p2.changed(sheetState)
                                val rememberedClose = p2.rememberedValue()
                                val onClose =
                                    if (closeChanged || rememberedClose === Composer.Empty) SheetCallbacks.create(sheetState, 2, p2)
                                    else rememberedClose
                                p2.endReplaceableGroup()
                                // The last flag argument moves bits 4 to 6 of flags into bits 13
                                // to 15 and adds 0x40; for example, flags 0x30 gives 0x6000 or
                                // 0x40 = 0x6040.
                                CommonUi.TrackOptionsSheet(
                                    null, track, null, onClose as () -> Unit, onDismiss, null, p2,
                                    ((flags shl 9) and 0xe000) or 0x40, 37
                                )
                            }
                        }
                        // Closes the content group only after the optional sheet, so the sheet's
                        // slots live inside the same group.
                        p2.endReplaceableGroup()
                    }

                    else -> {
                        p2.startReplaceableGroup(-1834984095)
                        p2.endReplaceableGroup()
                    }
                }
                // Matches the traceEventStart above, which opens only while a trace is recording.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            1 -> {
                // Same change check as kind 0. dirty is kept as a variable because its state bits
                // are forwarded again in the unavailable branch.
                val state = p1 as PlaylistState
                var dirty = p3
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (p2.changed(state)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        1663456485, -1, -1,
                        "com.example.playlists.screen.PlaylistDetailsScreen.<anonymous>.<anonymous>.<anonymous> (PlaylistDetailsScreen.kt:104)"
                    )
                }
                // Each playlist state gets its own group key, so a state switch drops the old
                // branch's slots.
                when (state) {
                    is PlaylistLoading -> {
                        p2.startReplaceableGroup(180956037)
                        PlaylistDetailsParts.Loading(p2, 0)
                        p2.endReplaceableGroup()
                    }

                    is PlaylistError -> {
                        p2.startReplaceableGroup(180956093)
                        val playlistViewModel = viewModel as PlaylistDetailsViewModel
                        val tracks = primary as PagedItems
                        // Playlists retry with the view model and their single track list.
                        val retry = ViewModelRetry(playlistViewModel, 9, tracks)
                        PlaylistDetailsParts.Error(state.error, retry, p2, 8)
                        p2.endReplaceableGroup()
                    }

                    is PlaylistContent -> {
                        p2.startReplaceableGroup(180956291)
                        val playlistId = state.playlist.id
                        // Same launcher setup as the artist branch, but with the playlist id and
                        // kind 3.
                        val launcher = k_2.x1(PlayRequestFactory(actions, context, playlistId, 3), p2)
                        val playlist = state.playlist
                        val onBack = actions.onBack
                        // Null counts as not liked, as in the artist branch.
                        val liked = firstFlagState.value as Boolean? ?: false
                        val busy = secondFlagState.value as Boolean
                        val playlistViewModel = viewModel as PlaylistDetailsViewModel
                        val onViewModelAction = ViewModelCallback(playlistViewModel)
                        val tracks = primary as PagedItems
                        val onItemClick = ItemCallback(context, tracks, playlistId, playlistViewModel, 10)
                        val onPlay = PlayRequestAction(launcher, onDismiss, firstFlagState, 4)
                        val onStateAction = BoundCallback(context, 21, state)
                        // Holds the first callback passed to the kind 1 constructor.
                        val onSecondary = secondary as (Any?, Any?) -> Unit
                        p2.startReplaceableGroup(511388516)
                        // Uses a non-short-circuit or so changed runs for both keys on every pass,
                        // keeping the composer's calls in the same order each time.
                        val openChanged = p2.changed(onSecondary) or p2.changed(playlistId)
                        var onOpen = p2.rememberedValue()
                        if (openChanged || onOpen === Composer.Empty) {
                            onOpen = BoundCallback(onSecondary, 22, playlistId)
                            p2.updateRememberedValue(onOpen)
                        }
                        p2.endReplaceableGroup()
                        // The toggle depends on these four values and is rebuilt only if any of
                        // them changed.
                        val keys = arrayOf(firstFlagState, onItemAction, state, onDismiss)
                        p2.startReplaceableGroup(-568225417)
                        var keysChanged = false
                        // All four changed calls run every time, again because or does not
                        // short-circuit.
                        for (index in 0 until 4) {
                            keysChanged = keysChanged or p2.changed(keys[index])
                        }
                        var onToggle = p2.rememberedValue()
                        if (keysChanged || onToggle === Composer.Empty) {
                            onToggle = ItemCallback(onItemAction, state, onDismiss, firstFlagState, 11)
                            p2.updateRememberedValue(onToggle)
                        }
                        p2.endReplaceableGroup()
                        // Holds the second callback passed to the kind 1 constructor.
                        val onTertiary = tertiary as (Any?, Any?) -> Unit
                        p2.startReplaceableGroup(1157296644)
                        val sheetChanged = p2.changed(sheetState)
                        val rememberedSheet = p2.rememberedValue()
                        val onTrackMenu =
                            if (sheetChanged || rememberedSheet === Composer.Empty) RememberedCallbacks.create(sheetState, 20, p2)
                            else rememberedSheet
                        p2.endReplaceableGroup()
                        // The last flag argument moves bits 7 to 9 of flags into bits 4 to 6; for
                        // example, flags 0x180 gives 0x30.
                        PlaylistDetailsParts.Content(
                            playlist, tracks, onItemClick, onBack, onPlay, onStateAction, onOpen as (Any?) -> Unit,
                            liked, noPlay, busy, onToggle as () -> Unit, onTertiary, onViewModelAction,
                            onTrackMenu as (Any?) -> Unit, p2, 72, (flags shr 3) and 0x70
                        )
                        p2.endReplaceableGroup()
                    }

                    is PlaylistUnavailable -> {
                        p2.startReplaceableGroup(180959912)
                        // For kind 1, extra is the close callback. The effect wrapping it is
                        // remembered and rebuilt only when that callback object changes.
                        val onClose = extra as () -> Unit
                        p2.startReplaceableGroup(1157296644)
                        val closeChanged = p2.changed(onClose)
                        var effect = p2.rememberedValue()
                        if (closeChanged || effect === Composer.Empty) {
                            effect = UnavailableEffect(onClose, null)
                            p2.updateRememberedValue(effect)
                        }
                        p2.endReplaceableGroup()
                        // Forwards only the state's change bits plus 0x40; for example, dirty 18
                        // gives 2 or 0x40 = 0x42.
                        g3_2.d(state, effect as (Any?, Any?) -> Any?, p2, (dirty and 0xe) or 0x40)
                        p2.endReplaceableGroup()
                    }

                    else -> {
                        p2.startReplaceableGroup(180960067)
                        p2.endReplaceableGroup()
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> {
                // The outer body uses its own mask: p3 = 16 skips when the composer allows
                // skipping, while p3 = 17 masks to 17 and redraws.
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -831986341, -1, -1,
                        "com.example.playlists.screen.PlaylistDetailsScreen.<anonymous>.<anonymous> (PlaylistDetailsScreen.kt:98)"
                    )
                }
                // State and tracks are collected here, so every change to either recomposes the
                // outer body and the fade.
                val playlistViewModel = viewModel as PlaylistDetailsViewModel
                val screenState = StateCollectors.collectAsState(playlistViewModel.state, p2)
                val tracks = PagedItemsCollector.collect(playlistViewModel.tracks, p2)
                val value = screenState.value as PlaylistState
                // The fade follows the collected PlaylistState. The nested kind 1 lambda is
                // created under key 1663456485, the same key its own trace start uses.
                ComposeHelpers.FadeContent(
                    value, null, null, "playlist details screen",
                    ComposableLambdas.create(
                        p2, 1663456485,
                        DetailsScreenLambda(
                            actions, playlistViewModel, tracks, primary as (Any?, Any?) -> Unit, flags, noPlay,
                            firstFlagState, onItemAction, onDismiss, secondary as (Any?, Any?) -> Unit, sheetState,
                            extra as () -> Unit, context, secondFlagState
                        )
                    ),
                    p2, 27648, 6
                )
                // The error is derived from the paged tracks, and the snackbar's retry acts on
                // those same tracks.
                val errorState = CommonUi.errorState(tracks, p2, 8)
                CommonUi.ErrorSnackbar(
                    tertiary as SnackbarState, errorState.value as Throwable?, null,
                    PagingRetryAction(tracks, 22), p2, 70, 2
                )
                // Closes the outer trace event opened above.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
