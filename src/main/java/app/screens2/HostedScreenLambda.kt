/*
 * Supplies the body for two composable content lambdas, chosen by switchingId, so one class serves
 * both a login snackbar box and a rename-playlist dialog. The constructor fields are reused with a
 * different meaning in each branch, and invoke casts them to the types that branch needs. In
 * branch 0 the code resolves a FlowViewModel, collects its state and starts effects that react to
 * login state. The other branch renders exactly one of an input field, a progress box, an error
 * placeholder, a dismiss effect or nothing, based on RenamePlaylistState. Every group opened
 * inside a branch is closed before that branch returns, keeping the composer's group stack
 * balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.screens2

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.hitter.flow.FlowViewModel
import app.playlist.state.RenamePlaylistState
import app.playlist2.RenamePlaylistViewModel
import app.theme.GradientColors
import app.ui2.DispatchLambda
import app.remote2.StringResources
import app.player.compose.PlaylistNameInput
import androidx.compose.material3.SnackbarHostState as DeadKeyState
import kz.brivarix.music.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3
import app.layout.ColumnHelper.boxMeasurePolicy as rememberBoxMeasurePolicy
import app.material.ProgressIndicatorComposable.progressIndicator as CircularProgressIndicator
import app.runtime.CompositionHelpers.currentCompositeKeyHash
import app.runtime.CompositionHelpers.invalidApplier
import app.runtime.GroupHelpers.endBoxGroups as endLayoutGroups
import app.runtime.GroupHelpers.invokeSkippableContent as materializeContent
import app.runtime.GroupHelpers.updateCompositeKeyHash
import app.runtime.RuntimeSupport.setNodeValue
import app.ui4.collectAsState
import com.google.android.gms.internal.measurement.l3_2.W as painterResource

/**
 * Shared body of two composable content lambdas, selected by [switchingId]:
 * 0 is the login screen's snackbar box content, any other value the rename playlist dialog content.
 */
class HostedScreenLambda(
    @JvmField val onPlaylistDeleted: Function<*>,
    @JvmField val openRoutine: Int,
    @JvmField val onBack: Any?,
    @JvmField val screenStateHolder: Any?,
    @JvmField val switchingId: Int,
) : Lambda<Any>(3),
    Function3<Any?, Any?, Any?, Any> {
    /**
     * p1, p2 and p3 arrive untyped; a caller passing the wrong argument types for the selected
     * switchingId gets a ClassCastException from the casts below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?, p2: Any?, p3: Any?
    ): Any {
        // Any switchingId other than 0, negative ones included, takes the rename dialog branch.
        return when (switchingId) {
            0 -> {
                val `$this$HitterSnackbarBox` = p1 as BoxScope
                val `$composer` = p2 as Composer
                val `$changed` = (p3 as Number).toInt()
                // When the masked change flags equal 16 and the composer reports skipping, the
                // whole body is skipped and the previous output is kept.
                if ((`$changed` and 0x51) == 16) {
                    if (`$composer`.skipping) {
                        `$composer`.skipToGroupEnd()
                        return Unit
                    }
                }
                // Tracing is started only while a trace is in progress and is ended at the bottom
                // of the branch, so both checks must stay paired.
                if (isTraceInProgress()) {
                    traceEventStart(
                        446169203,
                        -1,
                        -1,
                        "kz.brivarix.authentication.screen.LoginScreen.<anonymous>.<anonymous> (LoginScreen.kt:90)"
                    )
                }
                // The view model lookup is wrapped in its own replaceable group, closed right
                // after resolveViewModel returns.
                `$composer`.startReplaceableGroup(-1614864554)
                // Without a ViewModelStoreOwner this branch fails fast with IllegalStateException
                // instead of composing.
                val viewModelStoreOwner = currentViewModelStoreOwner(`$composer`)
                    ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString()
                    )
                val extras = defaultExtras(viewModelStoreOwner, `$composer`)
                // The DI scope comes from the LocalDiScope composition local, so the lambda must
                // run under a provider of that local.
                val scope = `$composer`.consume(LocalDiScope) as DiScope
                val viewModel = resolveViewModel(
                    FlowViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    null,
                    extras,
                    scope,
                    null
                ) as FlowViewModel
                `$composer`.endReplaceableGroup()
                // The current login state is read from state.value below, both for the
                // active-login check and for later effects.
                val state = collectAsState(viewModel.stateFlowReadOnly, `$composer`)
                val viewModelAction = ViewModelActionLambda(13, viewModel)
                // The flag argument shifts openRoutine into its own bit slot: for openRoutine 5, 5
                // shl 3 is 40 and 40 and 112 is 32.
                ConditionalEffect(
                    state.value is ActiveLoginState,
                    onPlaylistDeleted as ValueCallback,
                    ViewModelLambda(0, viewModel),
                    `$composer`,
                    (openRoutine shl 3) and 112
                )
                // Only the Resources of the local Context are kept and handed to the effect below.
                val context = (`$composer`.consume(LocalContext) as Context).resources
                LaunchedEffectLambda(Unit, LoginEffectLambda(null), `$composer`, 70)
                // Here onBack is used as a ValueCallback and screenStateHolder as a
                // SnackbarHostState; the rename branch casts the same fields to other types.
                LaunchedEffectLambda(
                    viewModel,
                    HostedEffectLambda(
                        viewModel = viewModel,
                        hostAppState = viewModelAction,
                        onBackPressed = onBack as ValueCallback,
                        deadKeyState = screenStateHolder as DeadKeyState,
                        context = context,
                        changedFlags = null
                    ),
                    `$composer`,
                    72
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            else -> {
                // Branch for the rename dialog: the first argument is the dialog state, and the
                // checks below run in a fixed priority order.
                val state = p1 as RenamePlaylistState
                val `$composer` = p2 as Composer
                (p3 as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                        1521126001,
                        -1,
                        -1,
                        "kz.brivarix.playlists.screen.RenamePlaylistDialog.<anonymous>.<anonymous> (RenamePlaylistDialog.kt:51)"
                    )
                }
                // inputAwait wins over every other flag; for example a state with both loading set
                // and an exception present still shows the spinner only if inputAwait is false.
                if (state.inputAwait) {
                    `$composer`.startReplaceableGroup(-403669596)
                    val input = StringResources.stringResource(R.string.title_rename_playlist, `$composer`)
                    // In this branch onBack holds the editable playlist name; its current value
                    // fills the input, and the same state is passed to the save action.
                    val name = onBack as MutableState<String>
                    PlaylistNameInput(
                        input,
                        name.value,
                        null,
                        StringResources.stringResource(R.string.dialog_action_save, `$composer`),
                        DispatchLambda(screenStateHolder as RenamePlaylistViewModel, 23, name),
                        `$composer`,
                        0,
                        4
                    )
                    `$composer`.endReplaceableGroup()
                } else {
                    // Loading is checked before the exception, so a pending exception stays hidden
                    // while loading is true.
                    if (state.loading) {
                        `$composer`.startReplaceableGroup(-403669147)
                        // The same 56.dp is the padding on every side and the indicator height, so
                        // the box is at least 56 + 56 + 56 = 168dp tall.
                        val indicatorSize = 56.dp
                        val boxModifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight().padding(indicatorSize)
                        val contentAlignment = Alignment.Center
                        // The Box layout is emitted by hand: the measure policy, the node and its
                        // modifier are set up between these groups.
                        `$composer`.startReplaceableGroup(733328855)
                        val measurePolicy = rememberBoxMeasurePolicy(contentAlignment, false, `$composer`, 6)
                        `$composer`.startReplaceableGroup(-1323940314)
                        val compositeKeyHash = currentCompositeKeyHash(`$composer`)
                        val localMap = `$composer`.currentCompositionLocalMap
                        val constructor = ComposeUiNode.Constructor
                        val skippableUpdate = materializerOf(boxModifier)
                        // Emitting a UI node requires an Applier; otherwise invalidApplier is
                        // called before any node is touched.
                        if (`$composer`.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        `$composer`.startReusableNode()
                        // A new layout node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (`$composer`.inserting) {
                            `$composer`.createNode(constructor)
                        } else {
                            `$composer`.useNode()
                        }
                        setNodeValue(`$composer`, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        setNodeValue(`$composer`, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The composite key hash is written to the node on first insert or when
                        // the remembered value no longer matches.
                        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
                            updateCompositeKeyHash(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
                        }
                        // Applies the box modifier through the skippable updater before the child
                        // content is emitted.
                        materializeContent(0, skippableUpdate, SkippableUpdater(`$composer`), `$composer`, 2058660585)
                        val indicatorModifier = Modifier.height(indicatorSize)
                        CircularProgressIndicator(
                            0.0f, 0, 6, 28, GradientColors.indicator, 0L, `$composer`, indicatorModifier
                        )
                        // Closes the box node and the groups opened for it, so it must follow the
                        // indicator, which is emitted inside the box.
                        endLayoutGroups(`$composer`, false, true, false, false)
                        `$composer`.endReplaceableGroup()
                    } else {
                        // Error case: the exception is turned into a message and a retry flag
                        // using the local Resources.
                        val exception = state.exception
                        if (exception != null) {
                            `$composer`.startReplaceableGroup(-403668657)
                            val resources = (`$composer`.consume(LocalContext) as Context).resources
                            val customerAvatarImage = exception.toExceptionResource(resources)
                            val modifier = Modifier.fillMaxWidth(1.0f).padding(vertical = 40.dp)
                            val place = painterResource(R.drawable.icon_baseline_cloud_off_24px, `$composer`, 0)
                            val place1 = customerAvatarImage.message
                            // The retry button is decided inside its own group so that the
                            // presence or absence of the button keeps a stable group structure.
                            `$composer`.startReplaceableGroup(-403668204)
                            // A retry button is built only when the error allows repeating the
                            // action; otherwise null is passed and ErrorPlaceholder gets no
                            // button.
                            val placeholderButtonFor = if (customerAvatarImage.canRepeatAction) {
                                rememberPlaceholderButton(
                                    RetryLambda(
                                        screenStateHolder as RenamePlaylistViewModel,
                                        10,
                                        onBack as MutableState<String>
                                    ),
                                    `$composer`
                                )
                            } else {
                                null
                            }
                            `$composer`.endReplaceableGroup()
                            ErrorPlaceholder(modifier, place, place1, placeholderButtonFor, `$composer`, 4166, 0)
                            `$composer`.endReplaceableGroup()
                        } else if (state.playlistRenamed) {
                            `$composer`.startReplaceableGroup(-403667965)
                            val onDismiss = onPlaylistDeleted as DeferredValue
                            `$composer`.startReplaceableGroup(1157296644)
                            val changed = `$composer`.changed(onDismiss)
                            val remembered = `$composer`.rememberedValue()
                            // A new ValueLambda is built only when onDismiss changed or nothing
                            // has been remembered yet; otherwise the remembered object is reused.
                            val dismissLambdaCallback = if (changed || remembered === Composer.Empty) {
                                ValueLambda(21, onDismiss, `$composer`)
                            } else {
                                remembered
                            }
                            `$composer`.endReplaceableGroup()
                            DismissEffect(dismissLambdaCallback as DeferredValue, `$composer`)
                            `$composer`.endReplaceableGroup()
                        } else {
                            // Empty group for the idle state keeps the composer's group layout
                            // consistent when none of the states above apply.
                            `$composer`.startReplaceableGroup(-403667834)
                            `$composer`.endReplaceableGroup()
                        }
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
        }
    }
}
