/*
 * Adapts a composable call to a two-argument function. invoke casts its arguments to a composer
 * and an Int flag word, then renderContent picks a branch by kind. Kinds 0 and 1 forward the
 * stored fields to icon and crossfade transition helpers. Kind 2 emits a constraint layout body
 * itself: three layout nodes, a start row, an end row and a centered column, each filled by a
 * stored content lambda. All state lives in immutable fields set by the two constructors, and what
 * each field holds depends on the kind.
 */
package app.ui3

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import alignment.Alignments
import app.animation.StateTransition
import app.animation.TransitionSpec
import tracing.TraceCalls as ComposeSupport
import app.compose.constraints.ConstrainStartAnchors as ConstrainFirstElement
import app.compose.constraints.ConstrainEndAnchors as ConstrainSecondElement
import app.layout.Arrangements
import app.layout.ColumnLayout
import foundation.ColumnScopeObject as ColumnScopeHolder
import layout.Rows as RowLayout
import app.layout.RowScopeInstance as RowScopeHolder
import node.NodeOps
import app.player.compose.ScreenComposables
import app.runtime.ComposeRuntimeHelpers
import app.screens2.ConstraintBlock2
import app.constraint.ConstraintSetBuilder
import app.textfield.ComposeChangedUtils
import kotlin.jvm.internal.Lambda

/**
 * Fields are untyped slots, and each branch of renderContent casts them to what it needs. A block
 * built with values of the wrong type for its kind fails with ClassCastException on its first
 * render.
 */
class ComposableBlock : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in renderContent; any value other than 0, 1 or 2 makes rendering throw
     * IllegalArgumentException.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val modifier: Any?
    @JvmField val content: Function<*>
    /**
     * For kind 2 this packs the flag slices handed to the three content lambdas; for kinds 0 and 1
     * it is passed on unchanged.
     */
    @JvmField val defaults: Int
    @JvmField val extra: Any?
    @JvmField val label: Any?
    @JvmField val changed: Int

    // Constraint layout with a start row, an end row and a centered column between them
    constructor(
        scope: ConstraintSetBuilder,
        callback: Function0<*>,
        startContent: Function3<*, *, *, *>,
        flags: Int,
        endContent: Function3<*, *, *, *>,
        centerContent: Function3<*, *, *, *>,
    ) : super(2) {
        // Kind is fixed at 2, so this constructor always yields the constraint layout branch; the
        // three lambdas land in content, extra and label in start, end, center order.
        this.kind = 2
        this.target = scope
        this.modifier = callback
        this.content = startContent
        this.defaults = flags
        this.extra = endContent
        this.label = centerContent
        this.changed = 0
    }

    /**
     * General constructor for kinds 0 and 1: kind is taken as given, and the spec goes into extra,
     * where both of those branches read it back.
     */
    constructor(
        target: Any?,
        modifier: Modifier,
        spec: TransitionSpec,
        label: Any?,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.target = target
        this.modifier = modifier
        this.extra = spec
        this.label = label
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    fun renderContent(composer: Composer, flags: Int) {
        // Any kind other than 0, 1 or 2 falls to the last branch and throws
        // IllegalArgumentException naming the kind.
        when (kind) {
            0 -> {
                // Label must be a String here; changed gets its low bit set before conversion,
                // e.g. a stored 4 is passed as updateChangedFlags(5).
                ComposeChangedUtils.AddOrRemoveIcon(
                    target, modifier as Modifier, extra as TransitionSpec, label as String,
                    content as Function3<Any?, Any?, Any?, Unit>,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1),
                    defaults
                )
                return
            }
            1 -> {
                // Unlike kind 0, target must be a StateTransition and label a one-argument
                // function; changed gets the same low-bit treatment.
                ComposeChangedUtils.crossfadeTransition(
                    target as StateTransition, modifier as Modifier, extra as TransitionSpec,
                    label as Function1<Any?, Any?>, content as Function3<Any?, Any?, Any?, Unit>,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1),
                    defaults
                )
                return
            }
            2 -> {
                // Skip check on the incoming flags: with flags 2, 2 and 0xb is 2 and xor 2 gives
                // 0, so skipping is allowed; with flags 3 the result is 1 and the body always
                // runs. Skipping happens only if the composer also reports skipping, and
                // skipToGroupEnd then keeps the nodes emitted earlier.
                if (((flags and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // References come out in start, center, end order; the center reference is
                // constrained only after both row nodes have been emitted.
                val refs = ComposeLayoutHelper.createRefs(target as ConstraintSetBuilder)
                val startRef = refs.component1()
                val centerRef = refs.component2()
                val endRef = refs.component3()
                val base: Modifier = Modifier
                val horizontalPadding = 16f
                // Both row modifiers are built the same way from the base Modifier and 16f, and
                // differ only in the reference and anchor constraint they are bound to.
                val startModifier = with(target as ConstraintSetBuilder) { androidx.compose.foundation.layout.d_2.b(base, horizontalPadding, 0.0f, 2).constrainAs(
                    startRef,
                    ConstrainFirstElement
                ) }
                val rowAlignment = Alignments.centerVertically
                val composerImpl = composer as ComposerImpl

                // start row
                composerImpl.startReplaceableGroup(693286680)
                val rowArrangement = Arrangements.horizontal
                val startPolicy = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
                composerImpl.startReplaceableGroup(-1323940314)
                val startKeyHash = ComposeRuntimeHelpers.currentKeyHash(composerImpl)
                val startLocals = composerImpl.currentCompositionLocalMap
                val factory = NodeOps.nodeFactory
                val startMaterializer = androidx.compose.ui.layout.a_2.n(startModifier)
                // The applier is checked once here, and the end row and center column test this
                // stored result again. If the applier is not an Applier, invalidApplier is called
                // and a NullPointerException follows.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    ComposeRuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                // On first composition (inserting) a node is created from the factory; otherwise
                // the node already at this position is reused, so node identity survives
                // recomposition.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                // Measure policy and composition locals are pushed into the node through setters
                // that are shared by all three nodes.
                ComposeSupport.updateNode(composerImpl, startPolicy, setMeasurePolicy)
                val setLocalMap = NodeOps.setLocalMap
                ComposeSupport.updateNode(composerImpl, startLocals, setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged hash costs no node update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != startKeyHash) {
                    ComposeLayoutHelper.updateKeyHash(startKeyHash, composerImpl, startKeyHash, setKeyHash)
                }
                ComposeLayoutHelper.materializeContent(0, startMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val rowScope = RowScopeHolder.INSTANCE
                val startContent = content as Function3<Any?, Any?, Any?, Unit>
                val contentFlags = defaults
                // The start content gets a row scope and a flag word of 6 plus bits 10 to 12 of
                // defaults moved to bits 4 to 6. For example, defaults 0x400 gives 0x400 shr 6 =
                // 0x10, so the lambda receives 0x16.
                startContent.invoke(rowScope, composerImpl, contentFlags shr 6 and 0x70 or 6)
                // These closings mirror this row's openings in reverse, and the end row and center
                // column repeat the same sequence. Changing their count or order unbalances the
                // composer's group stack.
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()

                // end row
                val endModifier = with(target as ConstraintSetBuilder) { androidx.compose.foundation.layout.d_2.b(base, horizontalPadding, 0.0f, 2).constrainAs(
                    endRef,
                    ConstrainSecondElement
                ) }
                // The end row reuses the start row's arrangement, alignment, factory and setters
                // but computes its own policy, locals and key hash.
                composerImpl.startReplaceableGroup(693286680)
                val endPolicy = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
                composerImpl.startReplaceableGroup(-1323940314)
                val endKeyHash = ComposeRuntimeHelpers.currentKeyHash(composerImpl)
                val endLocals = composerImpl.currentCompositionLocalMap
                val endMaterializer = androidx.compose.ui.layout.a_2.n(endModifier)
                if (!validApplier) {
                    ComposeRuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeSupport.updateNode(composerImpl, endPolicy, setMeasurePolicy)
                ComposeSupport.updateNode(composerImpl, endLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != endKeyHash) {
                    ComposeLayoutHelper.updateKeyHash(endKeyHash, composerImpl, endKeyHash, setKeyHash)
                }
                // After materializing, the end content held in extra is called with 6 plus bits 13
                // to 15 of defaults at bits 4 to 6, e.g. defaults 0x2000 gives a flag word of
                // 0x16.
                ComposeLayoutHelper.materializeContent(0, endMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                (extra as Function3<Any?, Any?, Any?, Unit>).invoke(rowScope, composerImpl, 6 or (contentFlags shr 9 and 0x70))
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()

                // constraint of the center column, remembered per start/end reference
                composerImpl.startReplaceableGroup(511388516)
                // Kotlin's or on Booleans evaluates both sides, so the composer records both
                // references every time. The constraint is rebuilt when either reference changed,
                // or on first composition when the slot holds Composer.Empty.
                val refsChanged = composerImpl.changed(startRef) or composerImpl.changed(endRef)
                var centerConstraint = composerImpl.rememberedValue()
                if (refsChanged || centerConstraint === Composer.Empty) {
                    // The new constraint is built from both row references with 4 as its kind,
                    // then stored so later recompositions with the same references reuse it.
                    centerConstraint = ConstraintBlock2(startRef, endRef, 4)
                    composerImpl.updateRememberedValue(centerConstraint)
                }
                composerImpl.endReplaceableGroup()

                // center column
                val centerModifier = with(target as ConstraintSetBuilder) { base.constrainAs(centerRef, centerConstraint as Function1<Any?, Unit>) }
                val columnArrangement = Arrangements.vertical
                val columnAlignment = Alignments.columnAlignment
                composerImpl.startReplaceableGroup(-483455358)
                val centerPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composerImpl, 54)
                composerImpl.startReplaceableGroup(-1323940314)
                val centerKeyHash = ComposeRuntimeHelpers.currentKeyHash(composerImpl)
                val centerLocals = composerImpl.currentCompositionLocalMap
                val centerMaterializer = androidx.compose.ui.layout.a_2.n(centerModifier)
                if (!validApplier) {
                    ComposeRuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeSupport.updateNode(composerImpl, centerPolicy, setMeasurePolicy)
                ComposeSupport.updateNode(composerImpl, centerLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != centerKeyHash) {
                    ComposeLayoutHelper.updateKeyHash(centerKeyHash, composerImpl, centerKeyHash, setKeyHash)
                }
                ComposeLayoutHelper.materializeContent(0, centerMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // The center content held in label runs in a column scope with 6 plus bits 16 to
                // 18 of defaults at bits 4 to 6, e.g. defaults 0x10000 gives 0x16.
                val columnScope = ColumnScopeHolder.instance
                (label as Function3<Any?, Any?, Any?, Unit>).invoke(columnScope, composerImpl, 6 or (contentFlags shr 12 and 0x70))
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                return
            }
            else -> throw IllegalArgumentException("ComposableBlock kind $kind is left out of the build: see ComposableBlock.lib.kt")
        }
    }

    /**
     * Entry point when the block is called as a composable lambda: p1 must be a Composer and p2 a
     * Number, which is truncated to Int for the flags; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
