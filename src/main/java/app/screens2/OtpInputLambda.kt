/*
 * Draws one of three pieces of Compose UI from a single lambda class whose variant, fixed by the
 * constructor used, decides what invoke draws. Variant 0 builds a one-time-code screen inside a
 * constraint set: a title, a subtitle, the formatted phone number, an actions row and a code
 * field, each placed by a constraint block tied to refs of items before it. Variant 1 draws a
 * sheet: a constraint-laid header built by SheetContentLambda, then a column with a card of items,
 * a cancel control and a spacer. Any other variant hands its stored values to
 * ContextMenuSheets.sheetContent. The eleven fields are generic slots whose meaning changes per
 * variant, and each branch casts them back to the types its own constructor stored.
 */
package app.screens2

import alignment.Alignments
import cards.Cards
import columns.Arrangements
import app.textfield.ColumnLayout
import app.ui3.ComposeLayoutHelper
import composesupport.ComposeSupport
import composition.ComposeKeys
import constraint.ConstraintBuilderScope
import constraint.ConstraintMeasurer
import constraint.ConstraintSetBuilder
import app.hitter.contextmenu.SheetContentLambda
import app.player.compose.ScreenComposables
import graphics.IconImage
import kotlin.jvm.internal.Lambda
import kz.brivarix.music.R
import layouthelpers.ChangedFlags
import layouthelpers.ConstraintLayoutHelpers
import lists.ListState
import measure.LayoutPolicy
import models.SheetModel
import modifiers.ModifierCompanion
import modifiers.UiModifier
import nodes.UiNodeCallbacks
import app.hitter.ui.OtpState
import app.compose.lambda.*
import app.remote2.StringResources
import androidx.compose.runtime.Composer as ComposeContext
import runtime.ComposeContextImpl
import runtime.NodeApplier
import runtime.SkippableUpdate
import runtime.StateHolder
import runtimehelpers.ComposeRuntimeHelpers
import sheet.SheetItemsLambda
import sheets.ContextMenuSheets
import spacers.SpacerOutlines
import theme.AccentColors
import theme.ButtonTextStyles
import app.theme.DividerColors
import app.theme.HeadingTextStyles
import app.theme.TitleTextStyles
import widgets.ContainerStyle
import widgets.TextComposables

/**
 * Shared storage for all variants; the public constructors fill these slots in different orders,
 * so label holds the phone String in variant 0, the title in variant 1 and the ListState in
 * variant 2, and a slot must be cast only as the matching constructor stored it.
 */
class OtpInputLambda private constructor(
    val variant: Int,
    val host: Any?,
    val onAction: Function0<*>,
    val label: Any?,
    val changedFlags: Int,
    val primaryAction: Any?,
    val payload: Any?,
    val state: Any?,
    val detail: Any?,
    val callback: Function<*>,
    val changed: Int
) : Lambda<Unit>(2), (ComposeContext, Int) -> Unit {

    /**
     * Variant 0: scope goes to host, phone to label, the two actions to primaryAction and payload,
     * otpState to state, completeAction to detail and codeCallback to callback; changed is fixed
     * at 0 and flags becomes changedFlags, which the branch shifts to get per-call bits.
     */
    constructor(
        scope: ConstraintSetBuilder,
        action: Function0<*>,
        phone: String,
        flags: Int,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        otpState: OtpState,
        completeAction: Function0<*>,
        codeCallback: Function1<*, *>
    ) : this(0, scope, action, phone, flags, firstAction, secondAction, otpState, completeAction, codeCallback, 0)

    /**
     * Variant 1: icon fills primaryAction, item payload, style state, subtitle detail and content
     * callback, while changed is handed on as-is to the header and items lambdas.
     */
    constructor(
        modifier: UiModifier,
        icon: IconImage,
        item: Any?,
        title: String,
        subtitle: String,
        changed: Int,
        style: ContainerStyle,
        flags: Int,
        action: Function0<*>,
        content: Function3<*, *, *, *>
    ) : this(1, modifier, action, title, flags, icon, item, style, subtitle, content, changed)

    /**
     * Variant 2: defaults lands in changedFlags and goes back unchanged as the last argument of
     * sheetContent; every other slot is cast back to its parameter type there.
     */
    constructor(
        modifier: UiModifier,
        model: SheetModel,
        action: Function0<*>,
        style: ContainerStyle,
        listState: ListState,
        content: Function3<*, *, *, *>,
        itemCallback: Function1<*, *>,
        extraAction: Function0<*>,
        changed: Int,
        defaults: Int
    ) : this(2, modifier, action, listState, defaults, extraAction, model, content, style, itemCallback, changed)

    /**
     * Draws the branch chosen by variant; variants 0 and 1 first check whether the caller's
     * changedBits allow skipping, and return at once when the composer is skipping.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(composer: ComposeContext, changedBits: Int) {
        // Each remember step below compares rememberedValue with this marker by identity and
        // treats a match as an empty slot.
        val empty = ComposeKeys.EMPTY
        val modifierCompanion = ModifierCompanion.INSTANCE
        when (this.variant) {
            0 -> {
                // The masked bits must equal exactly 2 for skipping to be tried: changedBits 2
                // gives 2 xor 2 = 0 and may skip, while 3 gives 1 and always recomposes.
                if (((changedBits and 0xb) xor 2) == 0) {
                    val skipping = composer as ComposeContextImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // Three refs come from createRefs and two from createRef, all on the
                // ConstraintSetBuilder held in host, and every constrainAs below goes through that
                // same builder.
                val refs = ComposeLayoutHelper.createRefs(this.host as ConstraintSetBuilder)
                val titleRef = refs.component1()
                val subtitleRef = refs.component2()
                val phoneRef = refs.component3()
                val refsScope = this.host as ConstraintSetBuilder
                val actionsRef = refsScope.createRef()
                val codeRef = refsScope.createRef()
                // The title uses a shared block instance that takes no refs, so nothing is
                // remembered for it.
                val titleModifier = refsScope.constrainAs(modifierCompanion, titleRef, ContentLambda.INSTANCE)
                val title = StringResources.stringResource(R.string.input_otp, composer)
                val titleStyle = TitleTextStyles.title
                TextComposables.text(
                    title, titleModifier, DividerColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65528
                )
                val impl = composer as ComposeContextImpl
                // The subtitle's block is keyed on titleRef: it is rebuilt only when titleRef
                // changed or the slot reads empty, otherwise the stored block is reused and
                // constrainAs gets the same object on each recomposition.
                impl.startGroup(1157296644)
                val titleChanged = impl.changed(titleRef)
                val rememberedSubtitleBlock = impl.rememberedValue()
                val subtitleBlock = if (titleChanged || rememberedSubtitleBlock === empty) {
                    ComposeLayoutHelper.rememberConstraints(titleRef, 3, impl)
                } else {
                    rememberedSubtitleBlock
                }
                impl.endGroup(false)
                val subtitleModifier = refsScope.constrainAs(
                    modifierCompanion,
                    subtitleRef,
                    subtitleBlock as (ConstraintBuilderScope) -> Unit
                )
                val subtitle = StringResources.stringResource(R.string.subtitle_sended_to_number, composer)
                val bodyStyle = HeadingTextStyles.body
                val secondaryColor = DividerColors.secondary
                TextComposables.text(
                    subtitle, subtitleModifier, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 65528
                )
                impl.startGroup(1157296644)
                // Same remember pattern for the phone line, keyed on subtitleRef, so the phone
                // block is rebuilt only when that ref changes.
                val subtitleChanged = impl.changed(subtitleRef)
                val rememberedPhoneBlock = impl.rememberedValue()
                val phoneBlock = if (subtitleChanged || rememberedPhoneBlock === empty) {
                    ComposeLayoutHelper.rememberConstraints(subtitleRef, 4, impl)
                } else {
                    rememberedPhoneBlock
                }
                impl.endGroup(false)
                val phoneModifier = refsScope.constrainAs(
                    modifierCompanion,
                    phoneRef,
                    phoneBlock as (ConstraintBuilderScope) -> Unit
                )
                // The phone string in label is formatted before display, and only the changedFlags
                // bits under mask 0xe go along with it.
                TextComposables.text(
                    ScreenComposables.formatPhone(this.label as String, null, composer, this.changedFlags and 0xe, 1),
                    phoneModifier, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 65528
                )
                val actionsModifier = refsScope.constrainAs(
                    modifierCompanion,
                    actionsRef,
                    ActionsConstraintLambda.INSTANCE
                )
                val firstAction = this.primaryAction as Function0<*>
                val secondAction = this.payload as Function0<*>
                // Shifting right by 3 and masking with 0x70 and 0x380 moves the original bits
                // 0x380 and 0x1c00 down into those places; for example flags 0x400 become 0x80.
                val actionFlags = this.changedFlags shr 3
                HelpersKt.otpActions(
                    actionsModifier,
                    firstAction,
                    secondAction,
                    composer,
                    (actionFlags and 0x380) or (actionFlags and 0x70)
                )
                // The code field sits between the phone number and the actions.
                impl.startGroup(511388516)
                // Uses or rather than || so changed runs for both refs on every pass; a variant-0
                // ConstraintBlock2 is stored only when either ref changed or the slot is empty,
                // and it links the field below phoneRef and above actionsRef.
                val refsChanged = impl.changed(phoneRef) or impl.changed(actionsRef)
                var codeBlock = impl.rememberedValue()
                if (refsChanged || codeBlock === empty) {
                    codeBlock = ConstraintBlock2(phoneRef, actionsRef, 0)
                    impl.updateRememberedValue(codeBlock)
                }
                impl.endGroup(false)
                val codeModifier = refsScope.constrainAs(
                    modifierCompanion,
                    codeRef,
                    codeBlock as (ConstraintBuilderScope) -> Unit
                )
                val otpState = this.state as OtpState
                val completeAction = this.detail as Function0<*>
                val codeCallback = this.callback as Function1<*, *>
                // Shifting right by 9 and masking with 0x70, 0x380 and 0x1c00 moves the original
                // bits 0xe000, 0x70000 and 0x380000 down; for example flags 0x10000 become 0x80.
                val codeFlags = this.changedFlags shr 9
                HelpersKt.otpCodeField(
                    codeModifier,
                    otpState,
                    completeAction,
                    codeCallback,
                    composer,
                    (codeFlags and 0x70) or (codeFlags and 0x380) or (codeFlags and 0x1c00)
                )
            }

            1 -> {
                // Same skip test as variant 0, written as a plain comparison with 2.
                if ((changedBits and 0xb) == 2) {
                    val skipping = composer as ComposeContextImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // Trace start and end are both guarded by the same check, and an early skip above
                // returns before either runs.
                if (ComposeSupport.isTraceInProgress()) {
                    ComposeSupport.traceEventStart(
                        117928132,
                        "kz.brivarix.hitter_uikit.widgets.modal.HitterContextMenuBottomSheet.<anonymous>.<anonymous> (HitterContextMenuBottomSheet.kt:72)"
                    )
                }
                val sheetModifier = androidx.compose.foundation.layout.d_2.h(this.host as UiModifier)
                val icon = this.primaryAction as IconImage
                val item = this.payload
                val title = this.label as String
                val subtitle = this.detail as String
                val changedDefaults = this.changed
                val impl = composer as ComposeContextImpl
                // A measurer, a builder and a state value each sit in their own slot and are
                // created only when that slot reads empty; none is keyed, so later passes reuse
                // the stored objects.
                val rememberedMeasurer = ComposeLayoutHelper.startGroupsAndRemembered(impl, -270267587, -3687241)
                val measurerValue = if (rememberedMeasurer === empty) {
                    ConstraintLayoutHelpers.createMeasurer(impl)
                } else {
                    rememberedMeasurer
                }
                impl.endGroup(false)
                val measurer = measurerValue as ConstraintMeasurer
                impl.startGroup(-3687241)
                val rememberedScope = impl.rememberedValue()
                val scopeValue = if (rememberedScope === empty) {
                    ConstraintLayoutHelpers.createScope(impl)
                } else {
                    rememberedScope
                }
                impl.endGroup(false)
                val layoutScope = scopeValue as ConstraintSetBuilder
                impl.startGroup(-3687241)
                var rememberedFlag = impl.rememberedValue()
                if (rememberedFlag === empty) {
                    // The value made from false is stored once and then passed to
                    // rememberMeasurePolicy as its StateHolder.
                    rememberedFlag = kotlin.jvm.internal.k_2.o1(false)
                    impl.updateRememberedValue(rememberedFlag)
                }
                impl.endGroup(false)
                // The returned pair gives the LayoutPolicy for the header layout and a callback
                // that SheetContentLambda receives together with layoutScope, so header content
                // and policy work on the same builder.
                val policyPair = ComposeRuntimeHelpers.rememberMeasurePolicy(
                    layoutScope,
                    rememberedFlag as StateHolder,
                    measurer,
                    impl
                )
                val measurePolicy = policyPair.first as LayoutPolicy
                val onHelpersChanged = policyPair.second as Function0<*>
                // The header is emitted with a modifier built from the measurer and sheetModifier,
                // the SheetContentLambda content and measurePolicy.
                androidx.compose.ui.layout.a_2.a(
                    ConstraintLayoutHelpers.measuredModifier(measurer, 11, sheetModifier, false),
                    ComposeRuntimeHelpers.composableLambda(
                        impl,
                        -819894182,
                        SheetContentLambda(layoutScope, onHelpersChanged, icon, item, title, subtitle, changedDefaults)
                    ),
                    measurePolicy,
                    impl,
                    48,
                    0
                )
                impl.endGroup(false)
                val columnModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 16f)
                val cardStyle = this.state as ContainerStyle
                val action = this.onAction
                val itemsContent = this.callback as Function3<*, *, *, *>
                // The column is emitted by hand: open a reusable node, create it while inserting
                // or reuse the existing one, then set measure policy and locals; the key hash is
                // written only while inserting or when the stored value differs.
                impl.startGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, impl, 0)
                impl.startGroup(-1323940314)
                val keyHash = ComposeRuntimeHelpers.currentKeyHash(impl)
                val localMap = impl.currentLocalMap()
                val factory = UiNodeCallbacks.factory
                val materializer = androidx.compose.ui.layout.a_2.n(columnModifier)
                // Node creation here only proceeds with a NodeApplier; any other applier goes to
                // invalidApplier and the branch ends with an exception.
                if (impl.applier !is NodeApplier) {
                    ComposeRuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeSupport.setNodeValue(impl, columnPolicy, UiNodeCallbacks.setMeasurePolicy)
                ComposeSupport.setNodeValue(impl, localMap, UiNodeCallbacks.setLocals)
                val setKeyHash = UiNodeCallbacks.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeLayoutHelper.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeLayoutHelper.materialize(0, materializer, SkippableUpdate(impl), impl, 2058660585)
                // The card's changed bits are changedFlags shifted right by 6, masked with 0xe and
                // merged with 0x6030; for example flags 0x80 give 0x2, so 0x6032.
                Cards.card(
                    cardStyle,
                    androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.d_2.g(modifierCompanion, 1.0f)),
                    0L,
                    0L,
                    ComposeRuntimeHelpers.composableLambda(impl, 1468651684, SheetItemsLambda(itemsContent, changedDefaults, 1)),
                    impl,
                    ((this.changedFlags shr 6) and 0xe) or 0x6030,
                    12
                )
                // The same 8 goes to spacerThenFill for the cancel control's modifier and to the
                // spacer after it.
                val spacing = 8f
                val buttonModifier = SpacerOutlines.spacerThenFill(modifierCompanion, spacing, impl, 6, modifierCompanion, 1.0f)
                val accent = AccentColors.accent
                // The call that takes the cancel string and onAction gets changedDefaults shifted
                // left 3, masked with 0x1c00000 and merged with 0x30; for example 0x200000 gives
                // 0x1000000 or 0x30.
                kotlin.jvm.internal.k_2.r(
                    buttonModifier, true, null, StringResources.stringResource(R.string.action_cancel, impl),
                    ButtonTextStyles.label, false, 0.0f, accent, 0L, false, 0L, DividerColors.primary, 0L, 0L, 0L, 0L,
                    0.0f, action, null, null, null, null, null, null, null, impl, 221238,
                    (0x1c00000 and (changedDefaults shl 3)) or 0x30, 0, 33421124
                )
                androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.d_2.i(modifierCompanion, spacing),
                    impl,
                    6
                )
                // These closes pair with group starts made above and inside the helper calls, so a
                // start added or dropped there needs a matching change here to keep the composer
                // balanced.
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
                if (ComposeSupport.isTraceInProgress()) {
                    ComposeSupport.traceEventEnd()
                }
            }

            else -> {
                // Variant 2 and any higher number arrive here; changed is or'ed with 1 before
                // ChangedFlags.update, so bit 0 is always set, for example 4 becomes 5.
                ContextMenuSheets.sheetContent(
                    this.host as UiModifier,
                    this.payload as SheetModel,
                    this.onAction,
                    this.detail as ContainerStyle,
                    this.label as ListState,
                    this.state as Function3<*, *, *, *>,
                    this.callback as Function1<*, *>,
                    this.primaryAction as Function0<*>,
                    composer,
                    ChangedFlags.update(this.changed or 1),
                    this.changedFlags
                )
            }
        }
    }

    /**
     * Composable entry point that passes the composer and changed mask straight to content.
     */
    override fun invoke(composer: ComposeContext, flags: Int) {
        content(composer, flags)
    }
}
