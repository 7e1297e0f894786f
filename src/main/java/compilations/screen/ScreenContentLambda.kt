/*
 * Supplies the bodies of three screens through one callback class: type 0 draws compilation
 * details, type 1 the liked-music list, and type 2 a row of my-music actions. Each constructor
 * puts its arguments into the same eleven untyped fields in its own order, and the drawing code
 * casts them back by type. A constructor's slot order and the matching casts must therefore change
 * together. Every branch may skip when its flags allow, remembers state or callbacks in
 * replaceable groups, and hands slices of `stretch` on as flag words.
 */
package compilations.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import animation.DispatchLambda
import common.ErrorSnackbar
import common.TrackMenuDialog
import common.collectErrorState
import common.collectLoadingState
import details.CompilationDetailsViewModel
import handlers.rememberActionHandler
import interaction.TrackAction
import launch.ScopeAction
import androidx.compose.foundation.layout.BoxScope as LayoutScope
import app.flow.collect.LikedMusicViewModel
import likedmusic.LikedMusicBody
import app.model.Track
import app.player.PlayerViewModel
import scaffold.DetailsScaffold
import scaffold.rememberStateCallback
import scope.TaskScope
import app.grid.screens.ConditionalAction
import app.grid.screens.DetailsBodyLambda
import app.grid.screens.PagingRefreshAction
import shared.MyMusicActions
import shared.collectAsStateValue
import androidx.compose.material3.SnackbarHostState as SnackbarState
import state.rememberStateLambda
import toggle.ToggleAction

// Shared body of three screen lambdas; `type` selects which one runs.
class ScreenContentLambda private constructor(
    val type: Int,
    val `$this$HitterSnackbarBox`: Any,
    val track: Any,
    val viewModel: Any,
    val playerState: Boolean,
    val isLoading: Any,
    val listState: Any,
    val snackbarHostState: Any,
    val stateHolder: Any,
    val onBackClick: () -> Unit,
    val stretch: Int,
) : (Any, Composer, Int) -> Unit {

    /**
     * Type 0 places the snackbar state in `track`, the player view model in `viewModel`, the
     * dialog state in `isLoading`, the task scope in `listState`, and the two other states in
     * `snackbarHostState` and `stateHolder`.
     */
    constructor(
        detailsViewModel: CompilationDetailsViewModel,
        snackbarState: SnackbarState,
        playerViewModel: PlayerViewModel,
        playerState: Boolean,
        dialogState: MutableState<*>,
        taskScope: TaskScope,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        onBackClick: () -> Unit,
        stretch: Int,
    ) : this(
        0, detailsViewModel, snackbarState, playerViewModel, playerState, dialogState, taskScope, firstState,
        secondState, onBackClick, stretch,
    )

    /**
     * Type 1 fills the same slots as type 0 although its parameters come in another order, so
     * `track` is the snackbar state and `listState` the task scope in both.
     */
    constructor(
        likedViewModel: LikedMusicViewModel,
        playerViewModel: PlayerViewModel,
        playerState: Boolean,
        dialogState: MutableState<*>,
        snackbarState: SnackbarState,
        taskScope: TaskScope,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        onBackClick: () -> Unit,
        stretch: Int,
    ) : this(
        1, likedViewModel, snackbarState, playerViewModel, playerState, dialogState, taskScope, firstState,
        secondState, onBackClick, stretch,
    )

    /**
     * Type 2 puts the tracks in `$this$HitterSnackbarBox` and the six actions, in order, from
     * `track` to `stateHolder`; each is cast back to () -> Unit.
     */
    constructor(
        tracks: LazyPagingItems<*>,
        stretch: Int,
        playerState: Boolean,
        onBackClick: () -> Unit,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        fourthAction: () -> Unit,
        fifthAction: () -> Unit,
        sixthAction: () -> Unit,
    ) : this(
        2, tracks, firstAction, secondAction, playerState, thirdAction, fourthAction, fifthAction, sixthAction,
        onBackClick, stretch,
    )

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any, p2: Composer, p3: Int) {
        // Types 0 and 1 cast the first argument to a box scope; type 2 builds the action row here
        // without reading it.
        when (type) {
            0 -> drawContent(p1 as LayoutScope, p2, p3)
            1 -> drawContent(p1 as LayoutScope, p2, p3)
            else -> {
                // Mask 0x51 covers bits 0, 4 and 6, and skipping needs bit 4 alone among them: 16
                // or 48 may skip, while 17 or 80 redraw.
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -534383539, -1, -1,
                        "com.example.my_music.screen.ContentList.<anonymous>.<anonymous> (MyMusicScreen.kt:198)",
                    )
                }
                // Bits 28 to 30 of stretch go into bits 1 to 3, with bit 3 always set. For
                // example, only bit 29 set gives 4 or 8 = 12.
                val loading = collectLoadingState(
                    `$this$HitterSnackbarBox` as LazyPagingItems<*>, p2, stretch shr 27 and 0xe or 8,
                )
                val firstAction = snackbarHostState as () -> Unit
                val secondAction = stateHolder as () -> Unit
                p2.startReplaceableGroup(1618982084)
                // The non-short-circuit `or` runs all three changed calls every time, so each one
                // keeps its slot. A change to the player flag or to either action rebuilds the
                // stored toggle.
                val invalid = p2.changed(playerState as Any) or p2.changed(firstAction) or p2.changed(secondAction)
                var toggle = p2.rememberedValue()
                if (invalid || toggle === Composer.Empty) {
                    toggle = ToggleAction(playerState, firstAction, secondAction, 0)
                    p2.updateRememberedValue(toggle)
                }
                p2.endReplaceableGroup()
                // The flag word keeps bits 1 to 18 of stretch as they are, since the six masks OR
                // to 0x7fffe, and drops bit 0 and the bits above 18.
                MyMusicActions(
                    playerState,
                    onBackClick,
                    track as () -> Unit,
                    viewModel as () -> Unit,
                    isLoading as () -> Unit,
                    listState as () -> Unit,
                    toggle as () -> Unit,
                    loading.value,
                    p2,
                    (stretch and 0xe) or (stretch and 0x70) or (stretch and 0x380) or (stretch and 0x1c00) or
                        (stretch and 0xe000) or (stretch and 0x70000),
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun drawContent(boxScope: LayoutScope, `$composer`: Composer, `$dirty`: Int) {
        when (type) {
            0 -> {
                if ((`$dirty` and 0x51) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2122953977, -1, -1,
                        "com.example.compilations.screen.CompilationDetailsScreen.<anonymous>.<anonymous> (CompilationDetailsScreen.kt:88)",
                    )
                }
                val detailsViewModel = `$this$HitterSnackbarBox` as CompilationDetailsViewModel
                val uiState = collectAsStateValue(detailsViewModel.uiState, `$composer`)
                val tracks = detailsViewModel.tracks.collectAsLazyPagingItems(`$composer`)
                // The selection pair starts as (false, null) and, with no key compared, is created
                // once. Later changes go through the MutableState given to DetailsBodyLambda.
                `$composer`.startReplaceableGroup(-492369756)
                var selection = `$composer`.rememberedValue()
                if (selection === Composer.Empty) {
                    selection = mutableStateOf(Pair<Boolean, Any?>(false, null))
                    `$composer`.updateRememberedValue(selection)
                }
                `$composer`.endReplaceableGroup()
                // The body is a tracked composable lambda around DetailsBodyLambda, which receives
                // every type 0 field, so its casts rely on the slot order above.
                DetailsScaffold(
                    uiState.value,
                    null,
                    null,
                    null,
                    composableLambda(
                        `$composer`, -1007295870, true,
                        DetailsBodyLambda(
                            viewModel as PlayerViewModel,
                            tracks,
                            playerState,
                            selection as MutableState<*>,
                            isLoading as MutableState<*>,
                            detailsViewModel,
                            listState as TaskScope,
                            snackbarHostState as State<*>,
                            stateHolder as State<*>,
                            onBackClick,
                            stretch,
                        ),
                    ),
                    `$composer`,
                    24576,
                    14,
                )
                // Paging errors go to the snackbar state held in `track`, with a
                // PagingRefreshAction built on the same tracks.
                val error = collectErrorState(tracks, `$composer`, 8)
                ErrorSnackbar(track as SnackbarState, error.value, null, PagingRefreshAction(tracks, 8), `$composer`, 70, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                if ((`$dirty` and 0x51) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1551995908, -1, -1,
                        "com.example.liked_music.screen.LikedMusicScreen.<anonymous>.<anonymous> (LikedMusicScreen.kt:74)",
                    )
                }
                // Type 1 reads `snackbarHostState` as the loading State<Boolean> and `stateHolder`
                // as a nullable selected flag.
                val likedViewModel = `$this$HitterSnackbarBox` as LikedMusicViewModel
                val tracks = likedViewModel.tracks.collectAsLazyPagingItems(`$composer`)
                val playerViewModel = viewModel as PlayerViewModel
                val taskScope = listState as TaskScope
                val loadingState = snackbarHostState as State<Boolean>
                val handler = rememberActionHandler(
                    DispatchLambda(playerViewModel, taskScope, tracks, loadingState, 7), `$composer`,
                )
                val playAction = playerViewModel.playAction
                val selectedState = stateHolder as State<Boolean?>
                // A null selected flag counts as false. The three actions below are built anew on
                // each composition, not remembered.
                val selected = selectedState.value ?: false
                val loading = loadingState.value
                val trackAction = TrackAction(taskScope, tracks, likedViewModel, 11)
                val conditionalAction = ConditionalAction(handler, onBackClick, selectedState, 3)
                val scopeAction = ScopeAction(taskScope, 2)
                // Holds whether the track menu is open and for which track.
                val selection = isLoading as MutableState<Pair<Boolean, Track?>>
                `$composer`.startReplaceableGroup(1157296644)
                val selectionChanged = `$composer`.changed(selection)
                val rememberedSelect = `$composer`.rememberedValue()
                val onSelect = if (selectionChanged || rememberedSelect === Composer.Empty) {
                    rememberStateLambda(selection, 18, `$composer`)
                } else {
                    rememberedSelect
                }
                `$composer`.endReplaceableGroup()
                LikedMusicBody(
                    tracks, trackAction, playAction, conditionalAction, selected, playerState, loading, scopeAction,
                    onSelect as (Any?) -> Unit, `$composer`, 8,
                )
                // This group gives the dialog's slots a fixed place whether or not the menu is
                // open. A true flag with a null track shows nothing.
                `$composer`.startReplaceableGroup(-925145811)
                if (selection.value.first) {
                    val selectedTrack = selection.value.second
                    if (selectedTrack != null) {
                        `$composer`.startReplaceableGroup(1157296644)
                        val dismissChanged = `$composer`.changed(selection)
                        val rememberedDismiss = `$composer`.rememberedValue()
                        val onDismiss = if (dismissChanged || rememberedDismiss === Composer.Empty) {
                            rememberStateCallback(selection, 13, `$composer`)
                        } else {
                            rememberedDismiss
                        }
                        `$composer`.endReplaceableGroup()
                        // Bits 1 to 3 of stretch move to bits 13 to 15, and 0x40 is always added.
                        // For example, stretch 6 gives 0x6000 or 0x40 = 0x6040.
                        TrackMenuDialog(
                            null, selectedTrack, null, onDismiss as () -> Unit, onBackClick, null, `$composer`,
                            stretch shl 12 and 0xe000 or 0x40, 37,
                        )
                    }
                }
                `$composer`.endReplaceableGroup()
                val error = collectErrorState(tracks, `$composer`, 8)
                ErrorSnackbar(track as SnackbarState, error.value, null, PagingRefreshAction(tracks, 17), `$composer`, 70, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
