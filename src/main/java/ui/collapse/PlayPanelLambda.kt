/*
 * Composes a full-width box around ContextMenuSheet.PlayPanelContent. invoke skips when Compose
 * allows. Otherwise it emits the box node with its measure policy, locals, key hash and modifier,
 * then reads a State from headerSlot and a tint from titleSlot. From these it builds three
 * provider objects, caches them across recompositions, and passes them to PlayPanelContent with
 * the remaining slots and repacked flag bits. headerSlot must return a State and titleSlot a
 * ColorValue, or the casts fail.
 */
package ui.collapse

import app.ui3.ComposeLayoutHelper
import composables.ComposablesHelper
import composerkeys.ComposerConstants
import composeutil.ComposeHelpers
import kotlin.Function0
import kotlin.Function2
import graphics.ColorValue
import helpers.StateSelector
import kotlin.jvm.internal.Lambda
import app.layout.ColumnHelper
import layoutinline.InlineLayoutHelpers
import node.NodeOps
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import app.compose.lambda.isSkipping
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import theme.ThemeColors
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import widgets.ContextMenuSheet

class PlayPanelLambda(
    val headerSlot: Function0<Any?>,
    val titleSlot: Function0<Any?>,
    val subtitleSlot: Function0<Unit>,
    val artworkSlot: Function0<Unit>,
    val controlsSlot: Function0<Unit>,
    val progressSlot: Function0<Unit>,
    val actionSlot: Function0<Unit>,
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val footerSlot: Boolean,
    val overflowSlot: Function0<Unit>,
    val trailingSlot: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2, the body is skipped when the composer is skipping, and the previous
        // output is kept. With changed = 3, it always recomposes.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeHelpers.isTraceInProgress()) {
                ComposeHelpers.traceEventStart(
                    877752232,
                    "com.example.hitter_uikit.widgets.layouts.PlayPanel.<anonymous> (CollapsingTrackPanelList.kt:476)",
                )
            }
            val companion = ModifierCompanion.INSTANCE
            val outerModifier = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.d_2.g(companion, 1f),
                16,
                12,
            )
            val impl = composer as ComposerImpl
            // Inlined box layout: measure policy, node creation and content
            impl.startReplaceableGroup(733328855)
            val columnPolicy = ColumnHelper.boxMeasurePolicy(ComposeLayoutHelper.boxAlignment, false, impl, 0)
            // Compose requires started groups to be ended in reverse order. These starts must stay
            // paired with the closing calls at the end of this method.
            impl.startReplaceableGroup(-1323940314)
            val keyHash = ComposablesHelper.currentKeyHash(impl)
            val localMap = impl.currentCompositionLocalMap()
            val factory = NodeOps.nodeFactory
            val materializer = androidx.compose.ui.layout.a_2.n(outerModifier)
            if (impl.applier !is Applier) {
                ComposablesHelper.invalidApplier()
            }
            impl.startReusableNode()
            // The node is created on first insertion and reused on recomposition.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeHelpers.updaterSet(impl, columnPolicy, NodeOps.setMeasurePolicy)
            ComposeHelpers.updaterSet(impl, localMap, NodeOps.setLocalMap)
            val setKeyHash = NodeOps.setKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                InlineLayoutHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            InlineLayoutHelpers.materialize(0, materializer, SkippableUpdater(impl), impl, 2058660585)

            val state = headerSlot.invoke() as State
            var tint = (titleSlot.invoke() as ColorValue).value
            // Fall back to the theme tint when no color is specified
            if (tint == ColorValue.UNSPECIFIED) {
                tint = ThemeColors.defaultTint
            }
            val fillModifier = androidx.compose.foundation.layout.d_2.g(companion, 1f)

            // Each provider is cached in its own replaceable group. It is rebuilt only when its
            // key changed since the last composition, or when the slot still holds
            // ComposerConstants.EMPTY, as on first composition. Otherwise the remembered object is
            // reused, so PlayPanelContent receives the same instance.
            impl.startReplaceableGroup(1157296644)
            val stateChanged = impl.changed(state)
            var stateReader = impl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (stateChanged || stateReader === empty) {
                stateReader = StateSelector(state, 22)
                impl.updateRememberedValue(stateReader)
            }
            impl.end(false)
            val stateProvider = stateReader as Function0<Unit>

            val tintKey = ColorValue(tint)
            // Both tint providers key on a ColorValue of the same tint, so they are rebuilt
            // together whenever the tint changes. If titleSlot returns UNSPECIFIED, both are built
            // from ThemeColors.defaultTint.
            impl.startReplaceableGroup(1157296644)
            val tintChanged = impl.changed(tintKey)
            var firstTint = impl.rememberedValue()
            if (tintChanged || firstTint === empty) {
                firstTint = ColorLambda(tint, 2)
                impl.updateRememberedValue(firstTint)
            }
            impl.end(false)
            val firstTintProvider = firstTint as Function0<Unit>

            val secondTintKey = ColorValue(tint)
            impl.startReplaceableGroup(1157296644)
            val secondTintChanged = impl.changed(secondTintKey)
            var secondTint = impl.rememberedValue()
            if (secondTintChanged || secondTint === empty) {
                secondTint = ColorLambda(tint, 3)
                impl.updateRememberedValue(secondTint)
            }
            impl.end(false)
            val secondTintProvider = secondTint as Function0<Unit>

            // The first flag word moves bits of trailingSlot as follows: 1-3 to 4-6 with 6 set,
            // 4-6 to 7-9, 7-9 to 13-15, 13-15 to 22-24, 16-18 to 25-27, and 19-21 to 28-30. Bits
            // 10-12 are dropped. For trailingSlot = 2 the word is 0x16.
            val flags = trailingSlot
            val shiftedLeft3 = flags shl 3
            val shiftedLeft9 = flags shl 9
            // The second word carries bits 22-30 down to bits 1-9, so trailingSlot = 0x400000
            // gives 2.
            val shiftedRight21 = flags shr 21
            ContextMenuSheet.PlayPanelContent(
                fillModifier,
                subtitleSlot,
                artworkSlot,
                stateProvider,
                controlsSlot,
                firstTintProvider,
                secondTintProvider,
                progressSlot,
                actionSlot,
                isVisible,
                isEnabled,
                footerSlot,
                overflowSlot,
                impl,
                (shiftedLeft3 and 0x380) or ((shiftedLeft3 and 0x70) or 6) or ((flags shl 6) and 0xe000) or
                    (0x1c00000 and shiftedLeft9) or (0xe000000 and shiftedLeft9) or (shiftedLeft9 and 0x70000000),
                (shiftedRight21 and 0xe) or (shiftedRight21 and 0x70) or (shiftedRight21 and 0x380),
                0,
            )
            // The trace event is closed only when endBoxGroups returns true.
            if (InlineLayoutHelpers.endBoxGroups(impl, false, true, false, false)) {
                ComposeHelpers.traceEventEnd()
            }
        }
    }
}
