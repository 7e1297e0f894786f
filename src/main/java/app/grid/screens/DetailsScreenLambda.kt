/*
 * Builds the top level of the album and compilation details screens and hands a body lambda to a
 * snackbar box. For either kind it remembers a snackbar controller and resolves a screen view
 * model and the PlayerViewModel from the current ViewModelStoreOwner and Koin scope. It then
 * collects the visibility and selection flows and reads the current player controls. All of this,
 * with the secondaryState, onAction and flags given at construction, goes into a remembered body
 * lambda. Only the album path creates a remembered sheet state, starting as Pair(false, null),
 * which it passes to DetailsBodyLambda as the primary state.
 */
package app.grid.screens

import app.compose.lambda.*
import app.album2.AlbumViewModel
import app.compilations.screen.CompilationBodyLambda
import app.compilations.vm.CompilationViewModel
import app.compose.cache.ComposeCache
import app.compose.keys.ComposeKeys
import app.compose.modifier.EmptyModifier
import app.viewmodel.ViewModelStoreOwnerProvider
import app.compose.runtime.MutableObservableState
import androidx.compose.runtime.Composer as UiComposer
import app.compose.runtime.UiComposerImpl
import androidx.compose.material3.SnackbarHostState as SnackbarController
import app.compose.trace.ComposeTracing
import app.functions.Action0
import app.functions.Action2
import app.koin.KoinLocals
import org.koin.core.scope.Scope as KoinScope
import app.lang.UnitValue
import kotlin.Pair as ValuePair
import app.player.PlayerViewModel
import app.player.ui.PlayerScreenComposables
import app.player.uistate.PlayerUiState
import app.ui.common.CommonUiKt
import app.ui.components.ContextMenuSheet
import app.ui3.ComposeLayoutHelper
import kotlin.jvm.internal.Lambda

/** Content of the album (kind 0) and compilation (kind 1) details screens. */
class DetailsScreenLambda(
    @JvmField val secondaryState: MutableObservableState,
    @JvmField val onAction: Action0,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Action2 {

    /**
     * Composes the screen for kind: 0 is the album path, and every other value takes the
     * compilation path. changed carries the caller's change flags and is used only for the skip
     * check.
     */
    fun invoke(composer: UiComposer, changed: Int) {
        val empty = ComposeKeys.EMPTY
        val modifier = EmptyModifier.INSTANCE
        when (kind) {
            0 -> {
                // With changed = 2, 2 and 0xb is 2, so a skipping composer skips the whole screen.
                // With changed = 3 the result is 3 and composition proceeds.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(
                        -710397246,
                        "com.example.music.albums.screen.AlbumDetailsScreen.<anonymous> (AlbumDetailsScreen.kt:88)"
                    )
                }
                val composerImpl = composer as UiComposerImpl
                // The snackbar controller is kept in the slot table: anything other than EMPTY in
                // the slot is reused, and otherwise createSnackbarController supplies it. Either
                // way, the box and the body lambda receive the same controller.
                composerImpl.startReplaceableGroup(-492369756)
                val cachedSnackbar = composerImpl.rememberedValue()
                val snackbarValue = if (cachedSnackbar === empty) {
                    ComposeLayoutHelper.createSnackbarController(composerImpl)
                } else {
                    cachedSnackbar
                }
                composerImpl.end(false)
                val snackbarController = snackbarValue as SnackbarController
                composerImpl.startReplaceableGroup(-1614864554)
                // Resolving a view model needs a ViewModelStoreOwner from the composition; with
                // none present this throws IllegalStateException.
                val albumOwner = ViewModelStoreOwnerProvider.current(composerImpl)
                if (albumOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val albumExtras = PlayerScreenComposables.defaultExtras(albumOwner, composerImpl)
                val koinScopeLocal = KoinLocals.LocalKoinScope
                // The Koin scope read from LocalKoinScope is combined with the owner's store and
                // default extras to resolve the AlbumViewModel. A second group with the same key
                // repeats these steps for the PlayerViewModel.
                val albumScope = composerImpl.consume(koinScopeLocal) as KoinScope
                val albumViewModel = CommonUiKt.resolveViewModel(
                    AlbumViewModel::class, albumOwner.viewModelStore, null, albumExtras, albumScope, null
                ) as AlbumViewModel
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(-1614864554)
                val playerOwner = ViewModelStoreOwnerProvider.current(composerImpl)
                if (playerOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val playerExtras = PlayerScreenComposables.defaultExtras(playerOwner, composerImpl)
                // The player lookup reads the Koin scope again from the same composition local
                // inside its own group.
                val playerScope = composerImpl.consume(koinScopeLocal) as KoinScope
                val playerViewModel = CommonUiKt.resolveViewModel(
                    PlayerViewModel::class, playerOwner.viewModelStore, null, playerExtras, playerScope, null
                ) as PlayerViewModel
                composerImpl.end(false)
                val visibleStateFlow = albumViewModel.visibleStateFlow
                // false is the starting value passed for both collected flows and the shown flag
                // of the sheet pair.
                val initialValue: Boolean = false
                val visibleState = kotlin.jvm.internal.k_2.E0(visibleStateFlow, initialValue, null, composerImpl, 56, 2)
                // Controls come from the player's current uiState value, and their play/pause
                // enabled flag becomes the enabled argument of the body.
                val controls = (playerViewModel.uiState.value as PlayerUiState).controls
                val enabled = controls.isPlayPauseButtonEnabled
                val selectedState = kotlin.jvm.internal.k_2.E0(playerViewModel.selectedStateFlow, initialValue, null, composerImpl, 56, 2)
                composerImpl.startReplaceableGroup(-492369756)
                var sheetValue = composerImpl.rememberedValue()
                // The sheet state is created only when the slot is EMPTY and then stored with
                // updateRememberedValue, so later compositions get the same state back.
                // DetailsBodyLambda reads its first element as the shown Boolean and its second as
                // the Track.
                if (sheetValue === empty) {
                    sheetValue = kotlin.jvm.internal.k_2.o1(ValuePair(initialValue, null))
                    composerImpl.updateRememberedValue(sheetValue)
                }
                composerImpl.end(false)
                val sheetState = sheetValue as MutableObservableState
                // The body is passed through ComposeCache.rememberLambda with the sheet state as
                // primaryState; secondaryState, onAction and flags are forwarded unchanged.
                ContextMenuSheet.SnackbarBox(
                    snackbarController, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0L, 0L, null,
                    ComposeCache.rememberLambda(
                        composerImpl, 1770779187,
                        DetailsBodyLambda(
                            albumViewModel, snackbarController, controls, enabled, sheetState, secondaryState,
                            playerViewModel, visibleState, selectedState, onAction, flags
                        )
                    ),
                    composerImpl,
                    196662, 28
                )
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
                return
            }
            else -> {
                // Compilation path: it repeats the album path's skip check, controller and view
                // model steps, with CompilationViewModel in place of AlbumViewModel.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(
                        422520278,
                        "com.example.music.compilations.screen.CompilationDetailsScreen.<anonymous> (CompilationDetailsScreen.kt:77)"
                    )
                }
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceableGroup(-492369756)
                val cachedSnackbar = composerImpl.rememberedValue()
                val snackbarValue = if (cachedSnackbar === empty) {
                    ComposeLayoutHelper.createSnackbarController(composerImpl)
                } else {
                    cachedSnackbar
                }
                composerImpl.end(false)
                val snackbarController = snackbarValue as SnackbarController
                composerImpl.startReplaceableGroup(-1614864554)
                val compilationOwner = ViewModelStoreOwnerProvider.current(composerImpl)
                if (compilationOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val compilationExtras = PlayerScreenComposables.defaultExtras(compilationOwner, composerImpl)
                val koinScopeLocal = KoinLocals.LocalKoinScope
                val compilationScope = composerImpl.consume(koinScopeLocal) as KoinScope
                val compilationViewModel = CommonUiKt.resolveViewModel(
                    CompilationViewModel::class, compilationOwner.viewModelStore, null, compilationExtras, compilationScope, null
                ) as CompilationViewModel
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(-1614864554)
                val playerOwner = ViewModelStoreOwnerProvider.current(composerImpl)
                if (playerOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val playerExtras = PlayerScreenComposables.defaultExtras(playerOwner, composerImpl)
                val playerScope = composerImpl.consume(koinScopeLocal) as KoinScope
                val playerViewModel = CommonUiKt.resolveViewModel(
                    PlayerViewModel::class, playerOwner.viewModelStore, null, playerExtras, playerScope, null
                ) as PlayerViewModel
                composerImpl.end(false)
                val visibleStateFlow = compilationViewModel.visibleStateFlow
                val initialValue: Boolean = false
                val visibleState = kotlin.jvm.internal.k_2.E0(visibleStateFlow, initialValue, null, composerImpl, 56, 2)
                val controls = (playerViewModel.uiState.value as PlayerUiState).controls
                val enabled = controls.isPlayPauseButtonEnabled
                val selectedState = kotlin.jvm.internal.k_2.E0(playerViewModel.selectedStateFlow, initialValue, null, composerImpl, 56, 2)
                // No sheet state is created here, so CompilationBodyLambda receives one state
                // fewer than DetailsBodyLambda; the other arguments match the album path.
                ContextMenuSheet.SnackbarBox(
                    snackbarController, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0L, 0L, null,
                    ComposeCache.rememberLambda(
                        composerImpl, -2122953977,
                        CompilationBodyLambda(
                            compilationViewModel, snackbarController, controls, enabled, secondaryState,
                            playerViewModel, visibleState, selectedState, onAction, flags
                        )
                    ),
                    composerImpl,
                    196662, 28
                )
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
                return
            }
        }
    }

    /**
     * Entry point used through Action2: it casts the arguments to a composer and a Number, calls
     * the typed invoke and returns Unit. Arguments of other types throw ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        invoke(o1 as UiComposer, (o2 as Number).toInt())
        return unit
    }
}
