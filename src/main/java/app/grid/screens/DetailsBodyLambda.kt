/*
 * Renders the body placed inside a details screen's snackbar box, choosing album or compilation
 * behaviour from kind. The two public constructors fix kind and decide what screenArgs and store
 * hold. For the album path they hold the AlbumViewModel and the SnackbarController; for the
 * compilation path they hold the track ItemProvider and the CompilationViewModel, and invoke casts
 * them back on that basis. The album path builds a snackbar host around a remembered ContentLambda
 * and wires error reporting for tracks. The compilation path switches on the ScreenState passed as
 * the first argument, and with content it can also show a playback sheet driven by primaryState.
 */
package app.grid.screens

import app.compose.lambda.*
import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.platform.LocalContext
import app.album2.AlbumViewModel
import compilations.screen.CompilationDetailsScreenKt
import app.compilations.vm.CompilationViewModel
import app.compose.cache.ComposeCache
import app.compose.keys.ComposeKeys
import app.compose.runtime.MutableObservableState
import app.compose.runtime.ObservableState
import androidx.compose.runtime.Composer as UiComposer
import app.compose.runtime.UiComposerImpl
import androidx.compose.material3.SnackbarHostState as SnackbarController
import app.compose.trace.ComposeTracing
import app.ui4.ComposeUtils
import app.compose.util.StateCallbacks
import app.functions.Action0
import app.functions.Action1
import app.functions.Action3
import app.lang.UnitValue
import kotlin.Pair as ValuePair
import app.model.Track
import app.paging.ItemProvider
import app.paging.ItemProviders
import app.player.PlayerViewModel
import app.player.state.MusicControlButtonState
import app.ui.callbacks.ActionLambda
import app.ui.common.CommonUiKt
import app.ui.components.ContextMenuSheet
import app.ui.loading.LoadingState
import app.ui.panels.ListPanelLambda
import app.ui.state.Content
import app.ui.state.Empty
import app.ui.state.Error
import app.ui.state.ScreenState
import app.ui2.DispatchLambda
import app.ui3.ComposeLayoutHelper
import com.google.android.gms.internal.measurement.g3_2
import kotlin.jvm.internal.Lambda

/**
 * Body of the details screens shown inside the snackbar box:
 * kind 0 renders the album details, kind 1 the compilation details.
 */
class DetailsBodyLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val settings: MusicControlButtonState,
    @JvmField val enabled: Boolean,
    @JvmField val primaryState: MutableObservableState,
    @JvmField val secondaryState: MutableObservableState,
    @JvmField val screenArgs: Any,
    @JvmField val store: Any,
    @JvmField val viewModel: PlayerViewModel,
    @JvmField val visibleState: ObservableState,
    @JvmField val selectedState: ObservableState,
    @JvmField val onAction: Action0,
    @JvmField val flags: Int,
) : Lambda<Any?>(3), Action3 {

    /**
     * Builds the compilation variant (kind 1): tracks goes into screenArgs and the compilation
     * view model into store, so the else branch of invoke can cast them back. The primary
     * constructor is private, so these two constructors are the only way to pair kind with those
     * field types.
     */
    constructor(
        settings: MusicControlButtonState,
        tracks: ItemProvider,
        enabled: Boolean,
        primaryState: MutableObservableState,
        secondaryState: MutableObservableState,
        compilationViewModel: CompilationViewModel,
        viewModel: PlayerViewModel,
        visibleState: ObservableState,
        selectedState: ObservableState,
        onAction: Action0,
        flags: Int,
    ) : this(
        1,
        settings,
        enabled,
        primaryState,
        secondaryState,
        tracks,
        compilationViewModel,
        viewModel,
        visibleState,
        selectedState,
        onAction,
        flags,
    )

    /**
     * Builds the album variant (kind 0): the album view model goes into screenArgs and the
     * snackbar controller into store. visibleState and selectedState must be
     * MutableObservableState here, though the fields keep them only as ObservableState.
     */
    constructor(
        albumViewModel: AlbumViewModel,
        snackbarController: SnackbarController,
        settings: MusicControlButtonState,
        enabled: Boolean,
        primaryState: MutableObservableState,
        secondaryState: MutableObservableState,
        viewModel: PlayerViewModel,
        visibleState: MutableObservableState,
        selectedState: MutableObservableState,
        onAction: Action0,
        flags: Int,
    ) : this(
        0,
        settings,
        enabled,
        primaryState,
        secondaryState,
        albumViewModel,
        snackbarController,
        viewModel,
        visibleState,
        selectedState,
        onAction,
        flags,
    )

    /**
     * Receives (state, composer, changed flags) and returns Unit. The album branch ignores o1,
     * while the compilation branch requires it to be a ScreenState. An o3 that is not a Number
     * throws on the cast.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val store = this.store
        val screenArgs = this.screenArgs
        return when (kind) {
            0 -> {
                val composer = o2 as UiComposer
                val changed = (o3 as Number).toInt()
                // Skip check on the changed flags: with changed = 16, 16 and 0x51 is 16, so a
                // skipping composer jumps to the group end and nothing is emitted. With changed =
                // 17 the result is 17 and the body runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Trace events start only while a trace is running, and the end at the bottom has
                // the same guard, so start and end stay paired.
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(
                        1770779187,
                        "com.example.music.albums.screen.AlbumDetailsScreen.<anonymous>.<anonymous> (AlbumDetailsScreen.kt:102)"
                    )
                }
                // Both casts rely on the album constructor having placed the view model in
                // screenArgs and the snackbar controller in store.
                val albumViewModel = screenArgs as AlbumViewModel
                // The loading flow and the track source are turned into remembered values here,
                // and the same tracks instance is then shared by the content lambda, the
                // load-error lookup and RememberFactory below.
                val loadingState = CommonUiKt.rememberStateFromValue(albumViewModel.loadingState, composer)
                val tracks = ItemProviders.rememberOf(albumViewModel.tracks, composer)
                val snackbarController = store as SnackbarController
                // The snackbar host is driven by the current loading state. Its content is a
                // ContentLambda passed through ComposeCache.rememberLambda under a fixed key, and
                // it receives every field of this lambda plus the remembered tracks.
                ComposeUtils.showSnackbarHost(
                    loadingState.value as LoadingState?, null, null, null,
                    ComposeCache.rememberLambda(
                        composer, -1572548478,
                        ContentLambda(
                            albumViewModel, settings, tracks, snackbarController, enabled, primaryState,
                            secondaryState, viewModel, visibleState, selectedState, onAction, flags
                        )
                    ),
                    composer,
                    24576, 14
                )
                val localContext = LocalContext
                // Resources come from the Context supplied through LocalContext, read with consume
                // on the concrete composer. A composer that is not a UiComposerImpl fails this
                // cast.
                val resources: Resources = ((composer as UiComposerImpl).consume(localContext) as Context).resources
                // The view model and those resources are handed to g3_2.c, together with a
                // MessageCollector built over the same snackbar controller.
                g3_2.c(albumViewModel, resources, MessageCollector(albumViewModel, resources, snackbarController, null), composer, 584)
                // Track loading errors go to the same snackbar controller: rememberLoadError
                // yields the current Throwable or null, and RememberFactory is built over the same
                // tracks.
                ContextMenuSheet.showError(
                    snackbarController,
                    ContextMenuSheet.rememberLoadError(tracks, composer, 8).value as Throwable?,
                    null,
                    RememberFactory(tracks, 0),
                    composer,
                    70, 2
                )
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
                unit
            }
            else -> {
                // Compilation branch: the screen state arrives as the first argument and decides
                // which replaceable group is emitted.
                val state = o1 as ScreenState
                val composer = o2 as UiComposer
                val changed = (o3 as Number).toInt()
                // When the caller has not set these bits (changed and 0xe is 0), the composer is
                // asked whether state differs from its last value, and 4 or 2 is ORed in. Example:
                // changed = 16 with an unchanged state gives dirty = 18, and 18 and 0x5b is 18, so
                // a skipping composer skips. A changed state gives 20, which masks to 16, so the
                // body runs.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as UiComposerImpl).changed(state)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(
                        -1007295870,
                        "com.example.music.compilations.screen.CompilationDetailsScreen.<anonymous>.<anonymous>.<anonymous> (CompilationDetailsScreen.kt:96)"
                    )
                }
                // Each state opens a replaceable group with its own key and closes it with
                // end(false). This keeps the output of Empty, Error and Content in separate
                // groups, so switching state replaces one group with another.
                if (state is Empty) {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startReplaceableGroup(91666852)
                    CompilationDetailsScreenKt.CompilationLoading(composerImpl, 0)
                    composerImpl.end(false)
                } else if (state is Error) {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startReplaceableGroup(91666911)
                    // Retry is an ActionLambda over the compilation view model and the tracks
                    // provider, obtained by casting store and screenArgs.
                    val onRetry = ActionLambda(store as CompilationViewModel, 22, screenArgs as ItemProvider)
                    CompilationDetailsScreenKt.CompilationDetailsError(state.throwable, onRetry, composerImpl, 8)
                    composerImpl.end(false)
                } else if (state is Content) {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startReplaceableGroup(91667112)
                    // The compilation id is used by both the toggle handler and the list panel
                    // built below.
                    val compilationId = state.compilation.id
                    val settings = this.settings
                    // handleAction is whatever k_2.x1 returns for a ToggleHandler over the
                    // settings, the player view model and the compilation id. ConditionalAction
                    // then combines it with onAction and selectedState.
                    val handleAction = kotlin.jvm.internal.k_2.x1(
                        ToggleHandler(settings, viewModel, compilationId, 2),
                        composerImpl
                    )
                    val compilation = state.compilation
                    // visibleState must hold a non-null Boolean or this cast throws, whereas a
                    // null selected value is treated as false.
                    val visible = visibleState.value as Boolean
                    val selectedState = this.selectedState
                    val selectedValue = selectedState.value as Boolean?
                    val selected = selectedValue ?: false
                    val onQueuePressed = settings.onCurrentTrackQueueButtonPressed
                    val tracks = screenArgs as ItemProvider
                    val enabled = this.enabled
                    val viewModel = this.viewModel
                    val listPanel = ListPanelLambda(viewModel, tracks, compilationId, store as CompilationViewModel, 6)
                    val toggleHandler = ConditionalAction(handleAction, this.onAction, selectedState, 2)
                    val dispatch = DispatchLambda(viewModel, 8, state)
                    // Each callback below is cached in the slot table and keyed on its state
                    // object. A new value comes from rememberLambda only when the composer reports
                    // the state changed or the slot still holds EMPTY; otherwise the stored value
                    // is reused. The primary and secondary callbacks share group key 1157296644
                    // and differ only in the code passed, 11 or 12.
                    composerImpl.startReplaceableGroup(1157296644)
                    val primaryState = this.primaryState
                    val primaryChanged = composerImpl.changed(primaryState)
                    val cachedPrimary = composerImpl.rememberedValue()
                    // EMPTY marks a slot with nothing remembered yet; all three cached callbacks
                    // in this branch compare against it.
                    val empty = ComposeKeys.EMPTY
                    val primaryValue = if (primaryChanged || cachedPrimary === empty) {
                        ComposeLayoutHelper.rememberLambda(primaryState, 11, composerImpl)
                    } else {
                        cachedPrimary
                    }
                    composerImpl.end(false)
                    val onPrimary = primaryValue as Action1
                    composerImpl.startReplaceableGroup(1157296644)
                    val secondaryState = this.secondaryState
                    val secondaryChanged = composerImpl.changed(secondaryState)
                    val cachedSecondary = composerImpl.rememberedValue()
                    val secondaryValue = if (secondaryChanged || cachedSecondary === empty) {
                        ComposeLayoutHelper.rememberLambda(secondaryState, 12, composerImpl)
                    } else {
                        cachedSecondary
                    }
                    composerImpl.end(false)
                    val onSecondary = secondaryValue as Action1
                    // Every value gathered above goes to the content composable in one call, with
                    // selected and visible passed as plain Booleans read during this composition.
                    CompilationDetailsScreenKt.CompilationDetailsContent(
                        compilation, tracks, selected, visible, enabled, listPanel, onQueuePressed,
                        toggleHandler, dispatch, onPrimary, onSecondary, composerImpl, 72, 0
                    )
                    // The sheet state holds whether the sheet is shown and the track it is shown for.
                    if ((primaryState.value as ValuePair).first as Boolean) {
                        // The sheet is shown only when first is true and second holds a Track; a
                        // true flag with a null track emits nothing.
                        val track = (primaryState.value as ValuePair).second as Track?
                        if (track != null) {
                            val onAction = this.onAction
                            composerImpl.startReplaceableGroup(1157296644)
                            // The dismiss callback is remembered on primaryState in the same way
                            // as onPrimary, but is built by StateCallbacks.rememberCallback.
                            val dismissChanged = composerImpl.changed(primaryState)
                            val cachedDismiss = composerImpl.rememberedValue()
                            val dismissValue = if (dismissChanged || cachedDismiss === empty) {
                                StateCallbacks.rememberCallback(primaryState, 3, composerImpl)
                            } else {
                                cachedDismiss
                            }
                            composerImpl.end(false)
                            // The sheet's flags come from this lambda's flags, and only bits 1 to
                            // 3 (values 2, 4, 8) survive the mask. With flags = 2, shifting left
                            // by 12 gives 0x2000, masking with 0xe000 keeps 0x2000, and ORing 0x40
                            // gives 0x2040 (8256). With flags = 1 the bit falls outside the mask,
                            // leaving 0x40.
                            ContextMenuSheet.showPlaybackSheet(
                                null, track, null, dismissValue as Action0, onAction, null, composerImpl,
                                (flags shl 12) and 0xe000 or 0x40, 37
                            )
                        }
                    }
                    // Closes the Content group after the sheet, so the sheet belongs to the
                    // Content group and goes away with it when the state changes.
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as UiComposerImpl
                    // Any other ScreenState emits only an empty group with its own key.
                    composerImpl.startReplaceableGroup(91670893)
                    composerImpl.end(false)
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
                unit
            }
        }
    }
}
