/*
 * Replays one of two composable bodies, chosen by variant. Variant 0 forwards spacing, content and
 * the stored flags to ContextMenuSheet.HitterBottomNavigation. Any other variant lays out a row
 * inline: it emits a layout node, then sets its measure policy, composition locals, key hash and
 * modifier in that order, and finally runs content in the row scope. content must be a
 * ComposableDragBlock for variant 0 and a three-argument function otherwise, or the cast fails.
 */
package ui.collapse

import app.ui3.ComposeLayoutHelper
import composables.ComposablesHelper
import composeutil.ComposeHelpers
import core.DeferredValue
import foundation.SemanticsLambdas
import functions.ComposableDragBlock
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.layout.Arrangement
import layoutbase.RowPolicies
import app.layout.RowScopeInstance
import layoutinline.InlineLayoutHelpers
import node.NodeOps
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import app.compose.lambda.currentCompositionLocalMap
import app.compose.lambda.end
import app.compose.lambda.isSkipping
import uicore.INSTANCE
import androidx.compose.runtime.SkippableUpdater
import semantics.SemanticsModifiers
import app.textfield.ComposeChangedUtils
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import widgets.ContextMenuSheet

class HitterBottomNavigationLambda(
    val spacing: Float,
    val content: DeferredValue,
    val flags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> ContextMenuSheet.HitterBottomNavigation(
                spacing,
                content as ComposableDragBlock,
                composer,
                ComposeChangedUtils.updateChangedFlags(flags or 1),
            )
            else -> {
                // With changed = 2, the masked value is 2, so the body is skipped whenever the
                // composer is skipping and the previous output is kept. With changed = 3, the
                // masked value is 3 and the row always recomposes.
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as ComposerImpl
                    if (skipCheck.isSkipping()) {
                        skipCheck.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeHelpers.isTraceInProgress()) {
                    ComposeHelpers.traceEventStart(
                        1676600017,
                        "com.example.hitter_uikit.widgets.navigation.HitterBottomNavigation.<anonymous> (HitterBottomNavigation.kt:61)",
                    )
                }
                val sizedModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.r(
                        androidx.compose.foundation.layout.d_2.g(ModifierCompanion.INSTANCE, 1f),
                    ),
                    0f,
                    spacing,
                    1,
                )
                val rowModifier = SemanticsModifiers.semantics(sizedModifier, false, SemanticsLambdas.rowSemantics)
                val arrangement = Arrangement.navArrangement
                val rowContent = content as Function3<Any?, Composer, Int, Any?>
                // Moves bits 16 to 18 of flags into bits 10 to 12 and adds 0x30. For flags =
                // 0x10000 this gives 0x400 or 0x30 = 0x430.
                val groupFlags = ((flags shr 6) and 0x1c00) or 0x30
                val impl = composer as ComposerImpl
                // Inlined row layout: measure policy, node creation and content
                impl.startReplaceableGroup(693286680)
                val verticalAlignment = ComposeLayoutHelper.rowAlignment
                val policyFlags = groupFlags shr 3
                // Only the 0x30 part of groupFlags survives this shift and the two masks, so the
                // policy receives 6 whatever flags holds.
                val measurePolicy = RowPolicies.rowMeasurePolicy(
                    arrangement,
                    verticalAlignment,
                    impl,
                    (policyFlags and 0x70) or (policyFlags and 0xe),
                )
                // Compose requires started groups to be ended in reverse order. The starts in this
                // branch must stay paired with the closing calls at its end.
                impl.startReplaceableGroup(-1323940314)
                val keyHash = ComposablesHelper.currentKeyHash(impl)
                val localMap = impl.currentCompositionLocalMap()
                val factory = NodeOps.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.n(rowModifier)
                // For any groupFlags the masks reduce this to 6. The materialize call below then
                // receives (6 shr 3) and 0x70 = 0.
                val materializerFlags = ((((groupFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                if (impl.applier !is Applier) {
                    ComposablesHelper.invalidApplier()
                }
                impl.startReusableNode()
                // A new node is built from the factory on first insertion. On recomposition, the
                // node already at this position is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.updaterSet(impl, measurePolicy, NodeOps.setMeasurePolicy)
                ComposeHelpers.updaterSet(impl, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    InlineLayoutHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                InlineLayoutHelpers.materialize(
                    (materializerFlags shr 3) and 0x70,
                    materializer,
                    SkippableUpdater(impl),
                    impl,
                    2058660585,
                )
                // The content flags carry bits 16 to 18 of flags into bits 4 to 6 and set 6. For
                // flags = 0x10000, groupFlags 0x430 gives 0x10 or 6 = 0x16.
                rowContent.invoke(RowScopeInstance.INSTANCE, impl, ((groupFlags shr 6) and 0x70) or 6)
                impl.end(false)
                impl.end(true)
                // The trace event is closed only when endLayoutGroups returns true.
                if (InlineLayoutHelpers.endLayoutGroups(impl, false, false)) {
                    ComposeHelpers.traceEventEnd()
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
