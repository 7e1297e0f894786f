/*
 * Renders one of two dialog bodies from a single Composer callback. Variant 0 forwards its stored
 * title, message, content and three action slots to ScreenComposables.AlertDialog. Variant 1
 * places a card and a list inside the LayoutScope it was given. Each constructor fixes the variant
 * and packs its arguments into shared untyped fields, and renderBody casts them back by variant,
 * so a field's type depends on which constructor ran. In variant 1 the card's constraints come
 * from a block built from the list's reference, and the list is emitted inside a node measured by
 * BoxMeasure.policy with top-start alignment.
 */
package app.hitter.contextmenu

import alignment.AlignmentDefaults
import card.CardContent
import card.CardState
import card.CardStyle
import cards.CardItem
import composecache.ComposeCache
import composekeys.ComposeKeys
import composekt.ComposeSupport
import constraintblocks.ContentConstraint
import constraints.ConstrainScope
import constraints.LayoutScope
import foundation.BoxMeasure
import foundation.InsetsPadding
import foundation.InsetsPaddingModifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function1 as ValueCallback
import kotlin.jvm.internal.Lambda
import app.ui3.ComposeLayoutHelper
import androidx.compose.ui.Modifier
import modifiers.ModifierCompanion
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerBlock
import app.compose.lambda.*
import app.compose.lambda.ComposerImpl
import runtime.UpdaterScope
import runtimeutil.ChangedFlags
import app.player.compose.ScreenComposables
import uinode.ComposeNodeSetters

class AlertDialogBodyLambda : Lambda<Unit>, Function2<Composer?, Int, Unit> {
    // Selects which composable body this lambda renders.
    @JvmField
    val variant: Int
    /**
     * Holds the title string in variant 0 and the LayoutScope in variant 1; renderBody casts it to
     * whichever type its variant stored.
     */
    @JvmField
    val kind: Any?
    @JvmField
    val onDismiss: Function0<Unit>?
    @JvmField
    val padded: Boolean
    /**
     * Holds the message string in variant 0 and CardContent in variant 1. Likewise, content,
     * onAction, state and options hold the content lambda and the positive, negative and neutral
     * slots in variant 0, and CardState, CardItem, CardStyle and the item list in variant 1.
     */
    @JvmField
    val label: Any?
    @JvmField
    val content: Any?
    @JvmField
    val onAction: Any?
    @JvmField
    val state: Any?
    @JvmField
    val options: Any?
    @JvmField
    val flags: Int
    /**
     * Only the variant 0 constructor sets this from an argument; variant 1 leaves it at 0 and
     * forwards only flags.
     */
    @JvmField
    val changedFlags: Int

    /**
     * Builds variant 1: the scope goes into kind, the card arguments into label, content, onAction
     * and state, and the list into options. super(2) declares the two-argument arity of the
     * Composer callback.
     */
    constructor(
        layoutScope: LayoutScope?,
        onDismiss: Function0<Unit>?,
        padded: Boolean,
        cardContent: CardContent?,
        cardState: CardState?,
        item: CardItem?,
        style: CardStyle?,
        items: List<*>?,
        flags: Int,
    ) : super(2) {
        this.variant = 1
        this.kind = layoutScope
        this.onDismiss = onDismiss
        this.padded = padded
        this.label = cardContent
        this.content = cardState
        this.onAction = item
        this.state = style
        this.options = items
        this.flags = flags
        this.changedFlags = 0
    }

    /**
     * Builds variant 0, storing the dialog arguments under shared fields and keeping both flag
     * words for forwarding.
     */
    constructor(
        title: String?,
        message: String?,
        content: Function3<Any?, Composer?, Int, Unit>?,
        positiveAction: AlertDialogSlot?,
        negativeAction: AlertDialogSlot?,
        neutralAction: AlertDialogSlot?,
        padded: Boolean,
        onDismiss: Function0<Unit>?,
        changedFlags: Int,
        flags: Int,
    ) : super(2) {
        this.variant = 0
        this.kind = title
        this.label = message
        this.content = content
        this.onAction = positiveAction
        this.state = negativeAction
        this.options = neutralAction
        this.padded = padded
        this.onDismiss = onDismiss
        this.changedFlags = changedFlags
        this.flags = flags
    }

    /**
     * Any variant other than 0 takes the card-and-list path. Each branch casts fields to the types
     * its constructor stored, so pairing a variant with the other constructor's fields would throw
     * ClassCastException.
     */
    fun renderBody(
        composer: Composer?,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                // Bit 0 is forced on in changedFlags before ChangedFlags.update; flags passes
                // through unchanged.
                ScreenComposables.AlertDialog(
                    kind as String?,
                    label as String?,
                    content as Function3<Any?, Composer?, Int, Unit>?,
                    onAction as AlertDialogSlot?,
                    state as AlertDialogSlot?,
                    options as AlertDialogSlot?,
                    padded,
                    onDismiss,
                    composer,
                    ChangedFlags.update(1 or changedFlags),
                    flags,
                )
            }
            else -> {
                // The body is skipped only when (changed and 0xb) equals 2 and the composer
                // reports skipping. For example, changed 2 gives 2 xor 2 = 0 and may skip, while
                // changed 3 gives 1 and always renders.
                if (!(((changed and 0x0000000b xor 2) == 0) && ((composer as ComposerImpl).isSkipping()))) {
                    // refs.first() is used as the list reference and refs.second() as the card
                    // reference; both come from the scope held in kind.
                    val refs = ComposeLayoutHelper.createRefs(kind as LayoutScope?)
                    val listRef = refs.first()
                    val cardRef = refs.second()
                    val companion = ModifierCompanion.INSTANCE
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1157296644)
                    val refChanged = impl.changed(listRef)
                    val value = impl.rememberedValue()
                    // The constrain block is rebuilt when listRef changed or nothing is stored
                    // yet, so the card's constraints follow the current list reference.
                    val constrainBlock = if (refChanged || value === ComposeKeys.empty) {
                        ComposeLayoutHelper.constrainBlock(listRef, 21, impl)
                    } else {
                        value
                    }
                    impl.endGroup(false)
                    val cardModifier = (kind as LayoutScope).constrainAs(companion, cardRef, constrainBlock as ValueCallback<ConstrainScope, Unit>?)
                    impl.startReplaceableGroup(1674393195)
                    // Inset padding is added only when padded is true; otherwise the bare
                    // companion leaves the modifier chain unchanged.
                    val paddedModifier: Modifier = if (padded) {
                        val insets = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.l(impl), 32)
                        val inspectorInfo = InsetsPadding.info
                        InsetsPaddingModifier(insets)
                    } else {
                        companion
                    }
                    impl.endGroup(false)
                    // The card constraint comes first in the chain and the padding comes after it.
                    val layoutModifier = cardModifier.then(paddedModifier)
                    CardPanels.card(label as CardContent?, content as CardState?, layoutModifier, impl, 72, 0)
                    // The list uses the shared ContentConstraint.INSTANCE block instead of a
                    // remembered one, so it needs no changed check.
                    val listModifier = (kind as LayoutScope).constrainAs(companion, listRef, ContentConstraint.INSTANCE)
                    impl.startReplaceableGroup(733328855)
                    val boxPolicy = BoxMeasure.policy(AlignmentDefaults.topStart, false, impl, 0)
                    impl.startReplaceableGroup(-1323940314)
                    val keyHash = ComposeCache.currentKeyHash(impl)
                    val localMap = impl.currentLocalMap()
                    val factory = ComposeNodeSetters.factory
                    val materialized = androidx.compose.ui.layout.a_2.n(listModifier)
                    // Composition is aborted with invalidApplier and a NullPointerException when
                    // the composer's applier is not an Applier.
                    if (impl.applier !is androidx.compose.runtime.Applier<*>) {
                        ComposeCache.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    // A new node is created from the factory while inserting; during recomposition
                    // the existing node is reused.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeSupport.set(impl, boxPolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeSupport.set(impl, localMap, ComposeNodeSetters.setLocalMap)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    // The key hash is written on insertion or when it differs from the remembered
                    // value, which avoids redundant updates.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeLayoutHelper.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeLayoutHelper.materialize(0, materialized, UpdaterScope(impl), impl, 2058660585)
                    // The last argument keeps the 0x70 bits of flags and ORs in 0x1246; for
                    // example, flags 0x50 yields 0x1256.
                    CardPanels.list(
                        androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.d_2.g(companion, 1.0f)),
                        onAction as CardItem?,
                        state as CardStyle?,
                        options as List<*>?,
                        padded,
                        impl,
                        flags and 0x70 or 0x1246,
                    )
                    // No endGroup follows for the groups started at 158 and 160 or for the node
                    // started at 169, so this call is the last closing step. Its arguments must
                    // stay matched with those start calls.
                    ComposeLayoutHelper.endNode(impl, false, true, false, false)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }

    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // This is the Composer callback entry point, and it only delegates to renderBody.
        renderBody(p1, p2)
    }
}
