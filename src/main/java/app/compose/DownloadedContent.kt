/*
 * Supplies the two composable bodies of the downloaded screen, selected by variant. Variant 1,
 * built with a snackbar controller, collects the view model's screen state and paged items. It
 * passes StateContent a variant-0 instance that carries those items as payload and hosts an error
 * snackbar with a retry bound to the items. Variant 0 receives a DownloadedState and renders a
 * loading view, an error view with retry, the content layout with an optional track menu, or an
 * empty group for any other state.
 */
package app.compose

import animation.DispatchLambda
import animation.TaskLambda
import app.compose.DownloadedSupport as ComposeSupport
import app.compose.DownloadedSupport as LambdaFactory
import composerkeys.ComposerConstants
import app.compose.DownloadedSupport as StateLambdas
import app.compose.AnyAction as Function0
import app.compose.AnyCallback2 as Function2
import app.functions.Action3 as Function3
import app.compose.AnyCallback as ValueCallback
import app.compose.DownloadedTrackAction as ItemHandler
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.BoxScope as LayoutScope
import app.model.Track
import app.paging.ItemProvider
import app.paging.ItemProviders
import app.player.PlayerViewModel
import app.player.state.MusicControlButtonState
import app.compose.DownloadedRetry as RetryLambda
import app.compose.runtime.MutableObservableState as MutableValueState
import androidx.compose.runtime.Composer as UiComposer
import runtime.UiComposerImpl
import app.compose.lambda.ValueState
import app.compose.lambda.startGroup
import app.compose.lambda.endGroup
import app.compose.lambda.changedValue
import app.compose.lambda.isSkipping
import app.compose.lambda.skipGroup
import app.playlist.state2.ContentState
import screenstate.DownloadedState
import app.playlist.state2.ErrorState
import app.playlist.state2.LoadingState
import app.compose.DownloadedSupport as UiHelpers
import androidx.compose.material3.SnackbarHostState as SnackbarController
import tracing.TraceCalls as ComposeTracing
import viewmodel.DownloadedViewModel
import app.compose.DownloadedSupport as ContextMenuSheet

// Screen body lambdas: variant 0 renders the loaded state (loading / error / content),
// variant 1 collects the state and hosts the error snackbar.
class DownloadedContent private constructor(
    val variant: Int,
    val controlState: MusicControlButtonState,
    val viewModel: DownloadedViewModel,
    val payload: Any?,
    val menuState: MutableValueState,
    val enabled: Boolean,
    val primaryFlag: ValueState,
    val onSelect: ValueCallback,
    val onAction: Function0,
    val changedFlags: Int,
    val onEvent: Function2,
    val onNavigate: Function0,
    val secondaryFlag: ValueState,
    val player: PlayerViewModel
) : Lambda<Any?>(3), Function3 {

    /**
     * Builds variant 0. items is kept in payload, and the error and content branches cast it back
     * to ItemProvider.
     */
    constructor(
        controlState: MusicControlButtonState,
        viewModel: DownloadedViewModel,
        items: ItemProvider,
        menuState: MutableValueState,
        enabled: Boolean,
        primaryFlag: ValueState,
        onSelect: ValueCallback,
        onAction: Function0,
        changedFlags: Int,
        onEvent: Function2,
        onNavigate: Function0,
        secondaryFlag: ValueState,
        player: PlayerViewModel
    ) : this(
        0, controlState, viewModel, items, menuState, enabled, primaryFlag, onSelect, onAction,
        changedFlags, onEvent, onNavigate, secondaryFlag, player
    )

    /**
     * Builds variant 1. payload holds the snackbar controller here, and variant 1 reads it back
     * only as SnackbarHostState.
     */
    constructor(
        viewModel: DownloadedViewModel,
        snackbar: SnackbarController,
        controlState: MusicControlButtonState,
        menuState: MutableValueState,
        enabled: Boolean,
        primaryFlag: ValueState,
        onSelect: ValueCallback,
        onAction: Function0,
        changedFlags: Int,
        onEvent: Function2,
        onNavigate: Function0,
        secondaryFlag: ValueState,
        player: PlayerViewModel
    ) : this(
        1, controlState, viewModel, snackbar, menuState, enabled, primaryFlag, onSelect, onAction,
        changedFlags, onEvent, onNavigate, secondaryFlag, player
    )

    /**
     * Any variant other than 0 takes the layout branch. For variant 0 the arguments are state,
     * composer and changed bits; for the others they are a BoxScope, composer and changed bits.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val state = p1 as DownloadedState
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                // If the caller left bits 0xe empty, the composer compares the state and adds 4
                // when changedValue returns true or 2 otherwise; set bits are kept as given.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as UiComposerImpl).changedValue(state)) 4 else 2)
                } else {
                    changed
                }
                // Skipping needs a masked value of exactly 18 plus a skipping composer. For
                // example, changed = 16 with an unchanged state gives 18 and skips, while a new
                // state gives 20, which masks to 16 and renders.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipGroup()
                        return Unit
                    }
                }
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.traceStart(
                        -1631237048,
                        "app.downloaded.screen.DownloadedScreen.<anonymous>.<anonymous>.<anonymous> (DownloadedScreen.kt:101)"
                    )
                }
                // Each branch opens and closes a group under its own key, so the composer keeps
                // the slots of different state kinds apart when the state switches.
                when (state) {
                    is LoadingState -> {
                        val composerImpl = composer as UiComposerImpl
                        composerImpl.startGroup(209099834)
                        DownloadedScreen.Loading(composerImpl, 0)
                        composerImpl.endGroup(false)
                    }
                    is ErrorState -> {
                        val composerImpl = composer as UiComposerImpl
                        composerImpl.startGroup(209099888)
                        // The retry lambda is built anew on every pass, bound to the view model
                        // and to the same item provider that the content branch renders.
                        val retry = TaskLambda(viewModel, 24, payload as ItemProvider)
                        DownloadedScreen.Error(state.error, retry, composerImpl, 8)
                        composerImpl.endGroup(false)
                    }
                    is ContentState -> {
                        val composerImpl = composer as UiComposerImpl
                        composerImpl.startGroup(209100069)
                        val onShuffle = controlState.onShuffleButtonPressed
                        // A null primary flag counts as false; the secondary flag is cast straight
                        // to Boolean.
                        val primaryValue = (primaryFlag.value as Boolean?) ?: false
                        val secondaryValue = secondaryFlag.value as Boolean
                        // deleteAction, dispatch and itemHandler are created afresh on every pass,
                        // unlike the two remembered callbacks below.
                        val deleteAction = DeletePlaylistAction(viewModel)
                        val items = payload as ItemProvider
                        val dispatch = DispatchLambda(player, items, "", 8)
                        val itemHandler = ItemHandler(player, 10, items)
                        // Reuses the remembered menu callback unless menuState changed or the slot
                        // still holds EMPTY; in that case StateLambdas.create builds one.
                        composerImpl.startGroup(1157296644)
                        val menuChanged = composerImpl.changedValue(menuState)
                        val rememberedCallback = composerImpl.rememberedValue()
                        val empty = ComposerConstants.EMPTY
                        val callback = if (menuChanged || rememberedCallback === empty) {
                            StateLambdas.create(menuState, 13, composerImpl)
                        } else {
                            rememberedCallback
                        }
                        composerImpl.endGroup(false)
                        val menuCallback = callback as ValueCallback
                        composerImpl.startGroup(1618982084)
                        val flagChanged = composerImpl.changedValue(primaryFlag)
                        // The non-short-circuit or makes all three changedValue calls run on every
                        // pass, whichever of them reports a change first.
                        val selectChanged = flagChanged or composerImpl.changedValue(onSelect)
                        val anyChanged = selectChanged or composerImpl.changedValue(onAction)
                        var rememberedAction = composerImpl.rememberedValue()
                        // The new DispatchLambda is stored with updateRememberedValue, so later
                        // passes with the same primaryFlag, onSelect and onAction get the same
                        // instance back.
                        if (anyChanged || rememberedAction === empty) {
                            rememberedAction = DispatchLambda(onSelect, onAction, primaryFlag, 9)
                            composerImpl.updateRememberedValue(rememberedAction)
                        }
                        composerImpl.endGroup(false)
                        val selectAction = rememberedAction as Function0
                        // Flags move changedFlags bits 0x380 up by 21 into 0x70000000 and always
                        // set 8; for example, changedFlags = 0x180 gives 0x30000008.
                        DownloadedScreen.ContentLayout(
                            items,
                            dispatch,
                            onShuffle,
                            itemHandler,
                            menuCallback,
                            enabled,
                            primaryValue,
                            secondaryValue,
                            selectAction,
                            onEvent,
                            deleteAction,
                            composerImpl,
                            ((changedFlags shl 21) and 0x70000000) or 8,
                            0
                        )
                        // menuState holds a Pair of a Boolean and a nullable Track. The sheet
                        // appears only when the Boolean is true and the Track is non-null.
                        if ((menuState.value as Pair<*, *>).first as Boolean) {
                            val track = (menuState.value as Pair<*, *>).second as Track?
                            if (track != null) {
                                val action = onAction
                                composerImpl.startGroup(1157296644)
                                val menuStateChanged = composerImpl.changedValue(menuState)
                                val rememberedDismiss = composerImpl.rememberedValue()
                                // As with the menu callback, the dismiss lambda is reused unless
                                // menuState changed or nothing is remembered, and
                                // LambdaFactory.create builds it otherwise.
                                val dismiss = if (menuStateChanged || rememberedDismiss === empty) {
                                    LambdaFactory.create(menuState, 6, composerImpl)
                                } else {
                                    rememberedDismiss
                                }
                                composerImpl.endGroup(false)
                                // Its flags move changedFlags bits 0x1c00 up to 0xe000 and add
                                // 0x40; changedFlags = 0x400 gives 0x2040.
                                ContextMenuSheet.TrackMenu(
                                    null,
                                    track,
                                    null,
                                    dismiss as Function0,
                                    action,
                                    null,
                                    composerImpl,
                                    ((changedFlags shl 3) and 0xe000) or 0x40,
                                    37
                                )
                            }
                        }
                        composerImpl.endGroup(false)
                    }
                    else -> {
                        // Any other state still gets a group of its own, with nothing inside.
                        val composerImpl = composer as UiComposerImpl
                        composerImpl.startGroup(209102512)
                        composerImpl.endGroup(false)
                    }
                }
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.traceEnd()
                }
                return Unit
            }

            else -> {
                p1 as LayoutScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                // Skips only when the value masked with 0x51 is exactly 16 and the composer allows
                // it; changed = 16 skips, while changed = 17 masks to 17 and renders.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipGroup()
                        return Unit
                    }
                }
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.traceStart(
                        -138629881,
                        "app.downloaded.screen.DownloadedScreen.<anonymous>.<anonymous> (DownloadedScreen.kt:96)"
                    )
                }
                // The items collected here are the object handed to the variant-0 instance, the
                // load-error collector and the retry lambda.
                val screenState = UiHelpers.collectAsState(viewModel.screenState, composer)
                val items = ItemProviders.collect(viewModel.pagingItems, composer)
                // A new variant-0 instance holding the current items is built on every pass and
                // handed to ComposableLambdas.rememberLambda under the key that variant 0 also
                // uses for tracing.
                ComposeSupport.StateContent(
                    screenState.value as DownloadedState,
                    null,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(
                        composer,
                        -1631237048,
                        DownloadedContent(
                            controlState, viewModel, items, menuState, enabled, primaryFlag, onSelect,
                            onAction, changedFlags, onEvent, onNavigate, secondaryFlag, player
                        )
                    ),
                    composer,
                    24576,
                    14
                )
                val loadError = ContextMenuSheet.collectLoadError(items, composer, 8)
                // The snackbar reads a nullable Throwable from the load-error state and gets a
                // DownloadedRetry bound to the same items.
                ContextMenuSheet.ErrorSnackbarHost(
                    payload as SnackbarController,
                    loadError.value as Throwable?,
                    null,
                    RetryLambda(items, 10),
                    composer,
                    70,
                    2
                )
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.traceEnd()
                }
                return Unit
            }
        }
    }
}
