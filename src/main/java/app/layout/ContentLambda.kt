/*
 * Bundles two captured values, an int and a kind selector into one object that serves as many
 * different composable lambdas, switching on kind to decide what first and second are cast to and
 * what is called. The (Composer, Int) invoke holds the bodies: several wrap user content with skip
 * checks and trace events, several re-invoke a composable with its saved arguments and the flags
 * packed in index, and kind 12 emits a layout node by hand. The two-argument invoke is the lambda
 * entry point: kind 1 runs as a subcompose measure block that composes a kind 0 instance, and
 * every other kind is forwarded to the composer overload.
 */
package app.layout

import androidx.compose.ui.platform.AndroidComposeView
import app.actions.ItemActions
import app.align.Alignments
import app.compose.ComposableLambdas
import androidx.compose.runtime.internal.ComposableLambda
import app.composables.AddToPlaylistSearchScreenKt
import app.emit.NodeHelpers
import app.graphics.ShapeSpec
import app.home.compose.MainHomeScreenKt
import app.items.ItemModel
import app.lazy.SaveableStateHolderWrapper
import androidx.compose.material3.SnackbarHostState
import app.material.SnackbarItem
import app.material.TextStyleProvider
import app.material.ThemeContent
import app.material.Typography
import app.model.PlaceholderSource
import app.model.Track
import app.node.NodeSetters
import androidx.compose.foundation.lazy.LazyListState as PagerState
import app.player.compose.ScreenComposables
import app.playlist.ui.PlaylistsViewModel
import app.search.SearchEntry
import app.text.AnnotatedText
import app.text.TextStyle
import app.textfield.ComposeChangedUtils
import app.textfield.CursorHandles
import app.textfield.InlineChildren
import app.theme.ThemeColors
import app.compose.lambda.ApplierMarker
import app.layout.ColumnHelper
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import app.ui3.MeasurePolicy
import app.ui3.Modifier
import app.ui3.ModifierCompanion
import app.ui3.NodeUpdater
import androidx.compose.runtime.ProvidedValue
import app.ui3.SubcomposeMeasureScope
import app.ui4.ComposeUtilsKt
import app.unit.Constraints
import app.widgets.Widgets
import com.google.android.gms.internal.measurement.l3_2
import navigation.route.RootGraphNavigator
import java.util.Arrays

/**
 * first and second have no fixed type; each kind casts them, so a kind whose casts do not match
 * the stored values fails with ClassCastException when invoked.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val index: Int,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Content comes second in the parameter list but is stored as first, the slot the
     * content-running kinds read it from.
     */
    constructor(second: Any?, content: Function3<Any?, Composer, Int, Unit>, index: Int, kind: Int) : this(content, second, index, kind)

    /**
     * Fixed to kind 12, which reads first as the box content and second as the SnackbarHostState.
     */
    constructor(content: Function3<Any?, Composer, Int, Unit>, index: Int, hostState: SnackbarHostState) : this(content, hostState, index, 12)

    /**
     * Every kind except 1 runs its body here; index carries packed flags that each kind shifts and
     * masks before passing on, while changed is the value supplied by the caller.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the masked caller flags equal 2 and the composer is skipping, the whole
                // group is skipped and none of the content below runs.
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Trace events are opened and closed only while isTraceInProgress reports true.
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventStart(-1945019079,
                            "androidx.compose.foundation.layout.BoxWithConstraints.<anonymous>.<anonymous>.<anonymous> (BoxWithConstraints.kt:68)")
                }
                val composable = first as Function3<Any?, Composer, Int, Unit>
                // The changed value for content comes from index: with index 4096, 4096 shr 6 is
                // 64, and 64 and 112 keeps 64.
                composable.invoke(second as BoxConstraintsScope, composer, (index shr 6) and 112)
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventEnd()
                }
            }
            2 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventStart(1863926504,
                            "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider.<anonymous> (LazySaveableStateHolder.kt:48)")
                }
                val holder = second as SaveableStateHolderWrapper
                // The value obtained from the composer is written into holder.holderState before
                // content runs, so content is composed with the holder already updated.
                val stateHolder = l3_2.e0(composer)
                holder.holderState.setValue(stateHolder)
                val composable = first as Function3<Any?, Composer, Int, Unit>
                composable.invoke(holder, composer, ((index shl 3) and 112) or 8)
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventEnd()
                }
            }
            3 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventStart(-1458480226,
                            "androidx.compose.foundation.text.CursorHandle.<anonymous> (AndroidCursorHandle.android.kt:46)")
                }
                // A null handle falls back to the default handle built from the modifier in
                // second.
                val handle = first as ((Composer, Int) -> Unit)?
                if (handle == null) {
                    val composerImpl = composer as ComposerImpl
                    // Each branch opens its own replaceable group with a distinct key, so
                    // switching between the default and the custom handle does not reuse the other
                    // branch's slots.
                    composerImpl.startReplaceableGroup(1275643833)
                    CursorHandles.DefaultCursorHandle(second as Modifier, composer, (index shr 3) and 14)
                    composerImpl.endGroup(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1275643903)
                    handle.invoke(composer, (index shr 6) and 14)
                    composerImpl.endGroup(false)
                }
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventEnd()
                }
            }
            4 -> {
                // Kinds like this one re-run a composable with first and second as its two
                // arguments; index, with its lowest bit set, passes through updateChangedFlags to
                // become the changed value.
                InlineChildren.render(first as AnnotatedText, second as List<Any?>, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            5 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventStart(-1740102967, "androidx.compose.material.MaterialTheme.<anonymous> (MaterialTheme.kt:79)")
                }
                // The typography's body style is provided around a remembered ThemeContent that
                // wraps the content in second.
                TextStyleProvider.provide(
                    (first as Typography).body,
                    ComposableLambdas.rememberLambda(composer, 181426554, ThemeContent(second as (Composer, Int) -> Unit, index, 0)),
                    composer,
                    48
                )
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventEnd()
                }
            }
            6 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventStart(2041982076,
                            "androidx.compose.material.FadeInFadeOutWithScale.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SnackbarHost.kt:319)")
                }
                val composable = first as Function3<Any?, Composer, Int, Unit>
                val snackbarItem = second as SnackbarItem?
                composable.invoke(snackbarItem!!, composer, (index shr 3) and 112)
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventEnd()
                }
            }
            7 -> {
                TextStyleProvider.provide(first as TextStyle, second as (Composer, Int) -> Unit, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            8 -> {
                val values = first as Array<ProvidedValue<*>>
                // The provided values are copied into a fresh array of the same size before being
                // passed on, so the array stored in first is not handed out.
                kotlin.jvm.internal.k_2.f(Arrays.copyOf(values, values.size), second as (Composer, Int) -> Unit, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            9 -> {
                val composable = first as ComposableLambda
                // Unlike the other re-invoking kinds, the lowest bit is set after
                // updateChangedFlags rather than before it.
                composable.invoke(second, composer, ComposeChangedUtils.updateChangedFlags(index) or 1)
            }
            10 -> {
                androidx.compose.ui.platform.n0_2.a(first as AndroidComposeView, second as (Composer, Int) -> Unit, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            11 -> {
                // index or 1 is passed straight through without updateChangedFlags.
                ColumnHelper.spacing(first as List<Any?>, second as Collection<Any?>, composer, index or 1)
            }
            12 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventStart(-184147008,
                            "com.example.uikit.widgets.layouts.CardScreenLayout.<anonymous>.<anonymous> (CardScreenLayout.kt:88)")
                }
                val companion = ModifierCompanion.INSTANCE
                // The node's modifier is built from the Modifier companion,
                // ThemeColors.backgroundColor and ComposableLambdas.rectangleShape.
                val modifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.a_2.d(companion, ThemeColors.backgroundColor,
                        ComposableLambdas.rectangleShape))
                val content = first as Function3<Any?, Composer, Int, Unit>
                val hostState = second as SnackbarHostState
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.contentAlignment, false, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = ComposableLambdas.currentKeyHash(composerImpl)
                val locals = composerImpl.currentLocals()
                val factory = NodeSetters.factory
                val materialized = androidx.compose.ui.layout.a_2.n(modifier)
                // Node emission requires an applier of type ApplierMarker; any other applier goes
                // to invalidApplier before the node is started.
                if (composerImpl.applier !is ApplierMarker) {
                    ComposableLambdas.invalidApplier()
                }
                composerImpl.startReusableNode()
                // On first composition a new node comes from the factory; on recomposition the
                // existing node is reused and only updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // updateNode receives the measure policy and the composition locals with their
                // setters on every pass; the key hash is applied only on insert or when the
                // remembered value differs from the current key hash.
                ColumnHelper.updateNode(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                ColumnHelper.updateNode(composerImpl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeHelpers.startContent(0, materialized, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Bits from 15 upward of index hold the content's flags: with index 1048576, shr
                // 15 gives 32, so content receives (32 and 112) or 6 = 38 and snackbarHost
                // receives 32 and 14 = 0.
                val shiftedChanged = index shr 15
                content.invoke(boxScope, composerImpl, (shiftedChanged and 112) or 6)
                // The snackbar host is emitted after content inside the same node, so it is
                // composed after it; its modifier uses boxScope with Alignments.snackbarAlignment
                // and InsetsPadding.
                Widgets.snackbarHost(hostState,
                        InsetsPadding.pad(androidx.compose.foundation.layout.a_2.n(boxScope.a(androidx.compose.foundation.layout.d_2.g(companion,
                        1.0f), Alignments.snackbarAlignment)),
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.l(composerImpl),
                        ColumnHelper.insetSides or 0x20)), 0L, 0L, null, composerImpl, shiftedChanged and 14, 28)
                // The trace end here depends on the result of endContent rather than on
                // isTraceInProgress, unlike the other kinds.
                if (NodeHelpers.endContent(composerImpl, false, true, false, false)) {
                    ColumnHelper.traceEventEnd()
                }
            }
            13 -> {
                Widgets.actionContent(first as Function0<Unit>, second as Function4<Any?, Any?, Any?, Any?, Unit>, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            14 -> {
                ScreenComposables.decoratedBox(first as Modifier, second as ShapeSpec, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            15 -> {
                Widgets.snackbarList(first as SnackbarHostState, second as List<Any?>, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            16 -> {
                MainHomeScreenKt.header(first as String, second as Function0<Unit>, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            17 -> {
                Widgets.itemRow(first as ItemModel, second as ItemActions, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            18 -> {
                ScreenComposables.PlayerSheet(first as RootGraphNavigator, second as Function2<Composer, Int, Unit>, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            19 -> {
                AddToPlaylistSearchScreenKt.AddOrRemoveSideButton(first as SearchEntry, second as Track, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            20 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventStart(-1092944365,
                            "com.example.search.screen.TrackList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddToPlaylistSearchScreen.kt:357)")
                }
                (first as Function3<Any?, Composer, Int, Unit>).invoke(second as Track, composer, ((index shr 12) and 112) or 8)
                if (ColumnHelper.isTraceInProgress()) {
                    ColumnHelper.traceEventEnd()
                }
            }
            21 -> {
                ComposeUtilsKt.LabeledInput(first as String, second as (Any?) -> Unit, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            22 -> {
                kotlin.jvm.internal.k_2.Q(first as SnackbarHostState, second as PlaylistsViewModel, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            23 -> {
                ScreenComposables.coversList(first as Modifier, second as PagerState, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            24 -> {
                ScreenComposables.downList(first as Modifier, second as Function0<Unit>, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            25 -> {
                ScreenComposables.showPremiumActivated(first as Long?, second as Function0<Unit>, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
            else -> {
                // Every kind not matched above, e.g. 26, lands here; kind 1 is routed by the
                // two-argument invoke and does not reach this overload from there.
                ComposeUtilsKt.InputStreamPlaceholder(first as PlaceholderSource, second as (Any?) -> Unit, composer, ComposeChangedUtils.updateChangedFlags(index or 1))
            }
        }
    }

    /**
     * Entry point as a two-argument function; p1 and p2 are the composer and the changed int for
     * all kinds except 1, where they are the measure scope and the boxed constraints.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                // Measure block of a subcompose layout: composes the content with a constraints scope
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as Constraints).value
                // Each measure pass builds a fresh scope from the current constraints and
                // subcomposes the content under the Unit slot, so the content sees the constraints
                // being measured.
                val constraintsScope = BoxConstraintsScope(measureScope, constraints)
                val measurables = measureScope.subcompose(
                    Unit,
                    ComposableLambdas.lambdaInstance(-1945019079, ContentLambda(first as Function3<Any?, Composer, Int, Unit>, constraintsScope, index, 0), true)
                )
                // second must be the MeasurePolicy that measures the subcomposed children; its
                // result is returned directly.
                return (second as MeasurePolicy).measure(measureScope, measurables, constraints)
            }
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
        // Reached only by the forwarded kinds, which produce no value, so Unit is returned.
        return Unit
    }
}
