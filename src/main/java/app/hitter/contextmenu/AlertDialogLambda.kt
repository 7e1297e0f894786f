/*
 * Renders one of three dialog-related bodies from a single Composer callback, chosen by variant.
 * Variant 0 forwards its stored arguments to ScreenComposables.showAlertDialogContent. Variant 1
 * builds a column with optional title, message and custom content, followed by a constraint layout
 * whose children come from AlertDialogButtonsLambda. Any other variant forwards to
 * ScreenLayout.screen. The three constructors reuse the same untyped fields for different argument
 * types, so renderContent must cast each field according to the constructor that set variant.
 * Variants 0 and 1 apply the skip check on changed, while the screen path forwards without
 * checking it.
 */
package app.hitter.contextmenu

import alignment.AlignmentDefaults
import composecache.ComposeCache
import composekeys.ComposeKeys
import composekt.ComposeSupport
import constraints.LayoutMeasurer
import constraints.LayoutScope
import foundation.Arrangements
import foundation.ColumnMeasure
import foundation.ColumnScopeObject
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function1 as ValueCallback
import kotlin.jvm.internal.Lambda
import app.ui3.ComposeLayoutHelper
import material.HostState
import material.TextComposable
import measure.MeasurePolicy
import modifiers.ModifierCompanion
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerBlock
import app.compose.lambda.*
import app.compose.lambda.ComposerImpl
import runtime.StateHolder as MutableBooleanState
import runtime.UpdaterScope
import runtimeutil.ChangedFlags
import runtimeutil.ConstraintRemember
import screencontent.ScreenContent
import screenlayout.ScreenLayout
import app.player.compose.ScreenComposables
import theme.BodyTextStyles
import theme.DialogColors
import app.theme.HeadingTextStyles
import uinode.ComposeNodeSetters

class AlertDialogLambda : Lambda<Unit>, Function2<Composer?, Int, Unit> {
    // Selects which composable body this lambda renders.
    @JvmField
    val variant: Int
    /**
     * Holds an AlertDialogSlot in variants 0 and 1 and a ScreenContent in variant 2.
     * negativeAction, neutralAction, message and content are likewise slots, a String and a
     * content lambda there, but onCancel, onValue, a HostState and onConfirm in variant 2.
     */
    @JvmField
    val positiveAction: Any?
    @JvmField
    val negativeAction: Any?
    @JvmField
    val neutralAction: Any?
    @JvmField
    val title: String?
    @JvmField
    val message: Any?
    @JvmField
    val content: kotlin.Function<*>?
    @JvmField
    val changedFlags: Int
    /**
     * Holds the dismiss callback in every variant; variant 1 hands it to AlertDialogButtonsLambda.
     */
    @JvmField
    val onDismiss: Function0<Unit>?

    constructor(
        positiveAction: AlertDialogSlot?,
        negativeAction: AlertDialogSlot?,
        neutralAction: AlertDialogSlot?,
        title: String?,
        message: String?,
        content: Function3<Any?, Composer?, Int, Unit>?,
        changedFlags: Int,
        onDismiss: Function0<Unit>?,
    ) : super(2) {
        // Variant 1 takes the three slots first in its parameter list, but otherwise fills the
        // fields exactly as variant 0 does.
        this.variant = 1
        this.positiveAction = positiveAction
        this.negativeAction = negativeAction
        this.neutralAction = neutralAction
        this.title = title
        this.message = message
        this.content = content
        this.changedFlags = changedFlags
        this.onDismiss = onDismiss
    }

    constructor(
        title: String?,
        hostState: HostState?,
        onDismiss: Function0<Unit>?,
        onConfirm: Function0<Unit>?,
        screenContent: ScreenContent?,
        onCancel: Function0<Unit>?,
        onValue: ValueCallback<Any?, Unit>?,
        changedFlags: Int,
    ) : super(2) {
        // Variant 2 reuses the fields: message holds the HostState, content holds onConfirm,
        // positiveAction holds the ScreenContent, negativeAction holds onCancel and neutralAction
        // holds onValue.
        this.variant = 2
        this.title = title
        this.message = hostState
        this.onDismiss = onDismiss
        this.content = onConfirm
        this.positiveAction = screenContent
        this.negativeAction = onCancel
        this.neutralAction = onValue
        this.changedFlags = changedFlags
    }

    constructor(
        title: String?,
        message: String?,
        content: Function3<Any?, Composer?, Int, Unit>?,
        positiveAction: AlertDialogSlot?,
        negativeAction: AlertDialogSlot?,
        neutralAction: AlertDialogSlot?,
        onDismiss: Function0<Unit>?,
        changedFlags: Int,
    ) : super(2) {
        // Variant 0 stores each argument under the field of the same name.
        this.variant = 0
        this.title = title
        this.message = message
        this.content = content
        this.positiveAction = positiveAction
        this.negativeAction = negativeAction
        this.neutralAction = neutralAction
        this.onDismiss = onDismiss
        this.changedFlags = changedFlags
    }

    /**
     * Dispatches on variant with 0 and 1 handled explicitly and every other value routed to the
     * screen path. Each branch casts the shared fields back to its constructor's types.
     */
    fun renderContent(
        composer: Composer?,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                // The body runs unless (changed and 11) equals 2 and the composer is skipping.
                // Trace start and end are each emitted only while tracing is in progress.
                if (((changed and 11) != 2 || ((composer as ComposerImpl).isSkipping()).not())) {
                    if (ComposeSupport.isTraceInProgress()) {
                        ComposeSupport.traceEventStart(
                            -2016148182,
                            "kz.brivarix.hitter_uikit.widgets.modal.HitterAlertDialog.<anonymous> (HitterAlertDialog.kt:48)",
                        )
                    }
                    // The changed argument keeps the 14, 112 and 896 bit groups of changedFlags,
                    // moves higher bits down by three under mask 3670016, and ORs in 299008. For
                    // example, changedFlags 0 yields 299008 and 6 yields 299014.
                    ScreenComposables.showAlertDialogContent(
                        title,
                        message as String?,
                        content as Function3<Any?, Composer?, Int, Unit>?,
                        positiveAction as AlertDialogSlot?,
                        negativeAction as AlertDialogSlot?,
                        neutralAction as AlertDialogSlot?,
                        onDismiss,
                        composer,
                        (changedFlags and 14) or 299008 or (changedFlags and 112) or (changedFlags and 896) or ((changedFlags shr 3) and 3670016),
                        0,
                    )
                    if (ComposeSupport.isTraceInProgress()) {
                        ComposeSupport.traceEventEnd()
                    }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            1 -> {
                // Unlike variant 0, skipping here returns early, so neither trace call runs on
                // that path.
                if ((changed and 11) == 2) {
                    val skippable = composer as ComposerImpl
                    if (skippable.isSkipping()) {
                        skippable.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeSupport.isTraceInProgress()) {
                    ComposeSupport.traceEventStart(
                        617508092,
                        "kz.brivarix.hitter_uikit.widgets.modal.HitterAlertDialogContent.<anonymous> (HitterAlertDialog.kt:83)",
                    )
                }
                val companion = ModifierCompanion.INSTANCE
                // spacing 16 is passed three times unconditionally and a fourth time only when
                // positive, negativeAction and neutralAction are all null. If any slot is set, for
                // example positive, the fourth value is 0.
                val spacing = 16f
                val positive = positiveAction as AlertDialogSlot?
                // Bottom padding is only applied when there are no action slots.
                val columnModifier = androidx.compose.foundation.layout.a_2.t(
                    companion,
                    spacing,
                    spacing,
                    spacing,
                    if (positive == null && negativeAction == null && neutralAction == null) spacing else 0f,
                )
                val messageText = message as String?
                val body = content as Function3<Any?, Composer?, Int, Unit>?
                val flags = changedFlags
                val dismiss = onDismiss
                val negative = negativeAction as AlertDialogSlot?
                val neutral = neutralAction as AlertDialogSlot?
                val impl = composer as ComposerImpl
                // Opens the column's groups and builds its measure policy from Arrangements.top
                // and AlignmentDefaults.start.
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasure.policy(Arrangements.top, AlignmentDefaults.start, impl, 0)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = ComposeCache.currentKeyHash(impl)
                val localMap = impl.currentLocalMap()
                val factory = ComposeNodeSetters.factory
                val materialized = androidx.compose.ui.layout.a_2.n(columnModifier)
                // As elsewhere, composition is aborted with invalidApplier and a
                // NullPointerException when the applier is not an Applier.
                if (impl.applier !is androidx.compose.runtime.Applier<*>) {
                    ComposeCache.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A fresh node is created while inserting; on recomposition the existing node is
                // reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeSupport.set(impl, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
                ComposeSupport.set(impl, localMap, ComposeNodeSetters.setLocalMap)
                val setKeyHash = ComposeNodeSetters.setKeyHash
                // The key hash is only rewritten on insertion or when the remembered value no
                // longer matches.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeLayoutHelper.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeLayoutHelper.materialize(0, materialized, UpdaterScope(impl), impl, 2058660585)
                val columnScope = ColumnScopeObject.instance
                val titleText = title
                // Blank strings count as absent, so a title of only spaces renders nothing and
                // also changes which value precedes the message.
                val hasTitle = titleText != null && !titleText.isBlank()
                val hasMessage = messageText != null && !messageText.isBlank()
                // Each optional section sits in its own replaceable group even when it emits
                // nothing, so the group structure stays the same whichever sections are present.
                impl.startReplaceableGroup(-1299059591)
                if (hasTitle) {
                    val padding = 8f
                    val titleModifier = androidx.compose.foundation.layout.a_2.u(companion, padding, padding, padding, 0.0f, 8)
                    TextComposable.text(
                        titleText ?: "", titleModifier, DialogColors.title, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        HeadingTextStyles.dialogTitle, impl, 384, 1572864, 65528,
                    )
                }
                impl.endGroup(false)
                impl.startReplaceableGroup(-1299059304)
                if (hasMessage) {
                    // With a title, the call before the message gets 16; without one it gets 8.
                    // Each case opens its own group key so the two shapes are not confused on
                    // recomposition.
                    if (hasTitle) {
                        impl.startReplaceableGroup(-1299059258)
                        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, spacing), impl, 6)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceableGroup(-1299059199)
                        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, 8f), impl, 6)
                        impl.endGroup(false)
                    }
                    // The message uses values 8, 0, 8, 0 with last argument 10, while the title
                    // uses 8, 8, 8, 0 with 8.
                    val padding = 8f
                    val messageModifier = androidx.compose.foundation.layout.a_2.u(companion, padding, 0.0f, padding, 0.0f, 10)
                    TextComposable.text(
                        messageText ?: "", messageModifier, DialogColors.message, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        BodyTextStyles.dialogMessage, impl, 432, 1572864, 65528,
                    )
                }
                impl.endGroup(false)
                impl.startReplaceableGroup(-1299058886)
                // One more call with 16 follows any text before the custom content; nothing is
                // emitted when both title and message are absent.
                if (hasTitle || hasMessage) {
                    androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, spacing), impl, 6)
                }
                impl.endGroup(false)
                impl.startReplaceableGroup(-1299058796)
                // The body receives the column scope and the value ((flags shr 3) and 0x70) or 6.
                // For example, flags 896 gives 112 or 6 = 118.
                if (body != null) {
                    body.invoke(columnScope, impl, (flags shr 3) and 0x70 or 6)
                }
                impl.endGroup(false)
                val layoutModifier = androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.d_2.g(companion, 1.0f))
                impl.startReplaceableGroup(-270267587)
                impl.startReplaceableGroup(-3687241)
                // The measurer and the scope are read from remembered slots and created only when
                // the slot still holds ComposeKeys.empty, as on first composition.
                val storedMeasurer = impl.rememberedValue()
                val empty = ComposeKeys.empty
                val measurerValue = if (storedMeasurer === empty) ConstraintRemember.rememberMeasurer(impl) else storedMeasurer
                impl.endGroup(false)
                val measurer = measurerValue as LayoutMeasurer
                impl.startReplaceableGroup(-3687241)
                val storedScope = impl.rememberedValue()
                val scopeValue = if (storedScope === empty) ConstraintRemember.rememberScope(impl) else storedScope
                impl.endGroup(false)
                val layoutScope = scopeValue as LayoutScope
                impl.startReplaceableGroup(-3687241)
                // The remeasure state is created from false once and stored with
                // updateRememberedValue, so later recompositions read the same object.
                var remeasureState = impl.rememberedValue()
                if (remeasureState === empty) {
                    remeasureState = kotlin.jvm.internal.k_2.o1(false)
                    impl.updateRememberedValue(remeasureState)
                }
                impl.endGroup(false)
                // Yields the measure policy and a callback. The callback goes to
                // AlertDialogButtonsLambda together with the scope, the three slots, dismiss and
                // flags.
                val policyPair = ComposeCache.rememberLayoutPolicy(layoutScope, remeasureState as MutableBooleanState, measurer, impl)
                val measurePolicy = policyPair.first as MeasurePolicy
                val onHelpersChanged = policyPair.second as Function0<Unit>?
                // Action buttons are laid out in a constraint layout below the column content.
                androidx.compose.ui.layout.a_2.a(
                    ConstraintRemember.measurerSemantics(measurer, 10, layoutModifier, false),
                    ComposeCache.composableLambda(
                        impl,
                        -819894182,
                        AlertDialogButtonsLambda(layoutScope, onHelpersChanged, positive, dismiss, flags, negative, neutral),
                    ),
                    measurePolicy,
                    impl,
                    48,
                    0,
                )
                // These five closing calls must stay matched with the starts opened from 392
                // onward; adding or removing a start without its close would unbalance the
                // composer's groups.
                impl.endGroup(false)
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
                // Pairs with the trace start, under the same in-progress check.
                if (ComposeSupport.isTraceInProgress()) {
                    ComposeSupport.traceEventEnd()
                }
            }
            else -> {
                // Any variant other than 0 and 1 lands here. It forwards without a skip check and
                // with bit 0 forced on in changedFlags before ChangedFlags.update.
                ScreenLayout.screen(
                    title,
                    message as HostState?,
                    onDismiss,
                    content as Function0<Unit>?,
                    positiveAction as ScreenContent?,
                    negativeAction as Function0<Unit>?,
                    neutralAction as ValueCallback<Any?, Unit>?,
                    composer,
                    ChangedFlags.update(changedFlags or 1),
                )
            }
        }
    }

    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // This is the Composer callback entry point, and it only delegates to renderContent.
        renderContent(p1, p2)
    }
}
