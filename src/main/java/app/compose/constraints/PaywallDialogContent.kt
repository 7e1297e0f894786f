/*
 * Draws a dialog body inside a column-scoped composable lambda; invoke hands off to renderDialog,
 * which switches on variant. Each branch runs the same sequence: an optional early skip, an
 * optional trace start, two replaceable groups and a layout node with a column measure policy,
 * then one text, two buttons with a spacer call between them, and the closing ends. The two
 * callbacks are the only outside behavior, and their role differs per branch, as noted at each
 * button; flags contributes bits to one button call.
 */
package app.compose.constraints

import app.compose.lambdas.CombinedActionLambda
import alignment.Alignments
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import composecache.ComposeCache
import composekeys.ComposeKeys
import kz.brivarix.music.R
import layout.Arrangements
import androidx.compose.foundation.layout.ColumnScope as CardScope
import layout.ColumnPolicies
import app.ui3.ComposeLayoutHelper
import node.ComposeNodeSetters
import app.remote2.StringResources
import app.compose.lambda.ApplierMarker
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import app.compose.lambda.end
import app.player.compose.ScreenComposables
import helpers.Helpers
import text.TextIndentSpec
import theme.BrandColors
import app.theme.ButtonColors
import app.theme.HeadingTextStyles
import app.theme.TitleTextStyles
import tracing.ComposeRuntime
import ui.ModifierCompanion
import widgets.TextComposable

// Bottom sheet content: variant 0 confirms a payment from the balance,
// variant 1 is the exit dialog, any other variant the subscription cancellation dialog.
class PaywallDialogContent(
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val flags: Int,
    val variant: Int,
) : (CardScope, Composer, Int) -> Unit {
    /**
     * Fixes variant to 2, which renderDialog handles in its else branch; note the argument order,
     * flags first, then onPrimary and onSecondary.
     */
    constructor(
        flags: Int,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
    ) : this(onPrimary, onSecondary, flags, variant = 2)

    /**
     * Every branch makes the same call; renderDialog reads variant again to pick which dialog to
     * draw.
     */
    override fun invoke(
        p1: CardScope,
        p2: Composer,
        p3: Int,
    ) {
        when (variant) {
            0 -> renderDialog(p1, p2, p3)
            1 -> renderDialog(p1, p2, p3)
            else -> renderDialog(p1, p2, p3)
        }
    }

    fun renderDialog(
        p1: CardScope,
        p2: Composer,
        p3: Int,
    ) {
        // Marker compared by identity with rememberedValue; seeing it forces the click lambda to
        // be created and stored.
        val empty = ComposeKeys.empty
        val alignment = Alignments.columnAlignment
        val modifierCompanion = androidx.compose.ui.Modifier
        when (variant) {
            0 -> {
                // Early exit: when p3 masked with 0x51 equals 16 and the composer reports
                // skipping, the body is skipped and nothing is emitted. The return comes before
                // traceEventStart, so no trace end is owed.
                if ((p3 and 0x51) == 16) {
                    val skippingComposer = p2 as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeRuntime.isTraceInProgress()) {
                    ComposeRuntime.traceEventStart(
                        239389476,
                        "kz.hitter.profile.screen.ConfirmPaymentFromBalanceDialog.<anonymous> (UserPaywallScreen.kt:466)",
                    )
                }
                val modifier = d_2.g(modifierCompanion, 1.0f)
                val padding = 8f
                // paddedModifier is used only to build the materializer below; the text and
                // buttons get their own modifiers from modifierCompanion.
                val paddedModifier = a_2.u(modifier, padding, 0.0f, padding, 16f, 2)
                // onSecondary is read once; the combined click lambda and the cancel button both
                // use this local.
                val secondaryAction = this.onSecondary
                val composer = p2 as ComposerImpl
                // First of two replaceable groups; with the node started below, each must be
                // matched by a closing call at the end of this branch, or the composer's groups
                // stop lining up.
                composer.startReplaceableGroup(-483455358)
                // Built from the default vertical arrangement and the column alignment, then
                // written to the node through setMeasurePolicy.
                val measurePolicy =
                    ColumnPolicies.columnMeasurePolicy(Arrangements.verticalDefault, alignment, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                // Key hash and composition-local map are read before startNode and written to the
                // node once it is created or reused.
                val compositeKeyHash = ComposeCache.compositeKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeNodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.n(paddedModifier)
                // An applier that is not an ApplierMarker stops composition here: invalidApplier
                // runs and a NullPointerException is thrown before any node is started.
                if (composer.applier !is ApplierMarker) {
                    ComposeCache.invalidApplier()
                    throw NullPointerException()
                } else {
                    composer.startNode()
                    // While inserting, a new node comes from nodeFactory; otherwise the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // updateNode gets each value with the setter that writes it to the node, on
                    // every pass.
                    ComposeRuntime.updateNode(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeRuntime.updateNode(composer, localMap, ComposeNodeSetters.setCompositionLocals)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written when inserting or when the remembered value differs
                    // from the hash just computed; otherwise the stored one stays.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeLayoutHelper.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    ComposeLayoutHelper.invokeMaterializer(composer, materializer, composer, 0, 2058660585)
                    val textModifier = d_2.g(modifierCompanion, 1.0f)
                    val subtitle = StringResources.stringResource(R.string.subtitle_confirm_balance, composer)
                    val style = HeadingTextStyles.regular
                    TextComposable.text(
                        subtitle, textModifier, ButtonColors.subtitle, 0L, null, null, null, 0L, null,
                        TextIndentSpec(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016,
                    )
                    val spacing = 12f
                    // The confirm button's modifier is built on this result, which takes the 12f
                    // spacing and 1.0f; the cancel button starts from modifierCompanion instead.
                    val spacedModifier =
                        Helpers.spacerThenFillWidth(modifierCompanion, spacing, composer, 6, modifierCompanion, 1.0f)
                    // Both buttons pass this 48f to d_2.b, so editing it affects both buttons.
                    val buttonHeight = 48f
                    val confirmModifier = d_2.b(spacedModifier, 0.0f, buttonHeight, 1)
                    val confirmLabel = StringResources.stringResource(R.string.button_confirm, composer)
                    val confirmBackground = BrandColors.primary
                    val confirmContent = ButtonColors.onAccent
                    // This group keeps the click lambda stable: it is rebuilt only when a callback
                    // reports a change or nothing was stored yet, and the stored instance is
                    // reused otherwise. Both callbacks are checked because the lambda captures
                    // both; dropping one check would leave a stale callback in place.
                    composer.startReplaceableGroup(511388516)
                    val primaryAction = this.onPrimary
                    // or does not short-circuit, so both changed() calls run on every pass and the
                    // composer sees the same number of calls whether or not the first reports a
                    // change.
                    val changed = composer.changed(primaryAction) or composer.changed(secondaryAction)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        // Built with 1, primary first; the confirm button runs this lambda rather
                        // than onPrimary itself.
                        onClick = CombinedActionLambda(1, primaryAction, secondaryAction)
                        composer.updateRememberedValue(onClick)
                    }
                    // Closes the remember group opened with 511388516 before the button is
                    // emitted.
                    composer.end(false)
                    jvminternal.k_2.r(
                        confirmModifier, false, null, confirmLabel, null, false, 0.0f,
                        confirmBackground, confirmContent, false, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f,
                        onClick as () -> Unit, null, null, null, null, null, null, null,
                        composer, 6, 0, 0, 33422966,
                    )
                    // Uses the same 12f spacing value as the spacerThenFillWidth call.
                    a_2.f(d_2.i(modifierCompanion, spacing), composer, 6)
                    // Cancel runs onSecondary directly. Its flags argument keeps bits 1–3 of
                    // flags, moved to bits 22–24: flags 14 gives 14 shl 21 = 0x1C00000, unchanged
                    // by the mask, while flags 1 gives 0.
                    jvminternal.k_2.r(
                        d_2.b(d_2.g(modifierCompanion, 1.0f), 0.0f, buttonHeight, 1), false, null,
                        StringResources.stringResource(R.string.button_cancel, composer), null, false, 0.0f, 0L, 0L, false,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, secondaryAction, null, null, null, null, null, null, null,
                        composer, 6, flags shl 21 and 0x1c00000, 0, 33423350,
                    )
                    // Closes the groups and node opened above in one call; traceEventEnd runs only
                    // when that call returns true.
                    if (ComposeLayoutHelper.endGroupsAndCheckTrace(composer, false, true, false, false)) {
                        ComposeRuntime.traceEventEnd()
                    }
                }
            }

            // Same sequence as variant 0 with these differences: one 16f padding value, a title
            // with its own padded modifier, accent and brand colors on the buttons, the combined
            // lambda built with 2, cancel running onPrimary, and a second spacer call at the end.
            1 -> {
                if ((p3 and 0x51) == 16) {
                    val skippingComposer = p2 as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeRuntime.isTraceInProgress()) {
                    ComposeRuntime.traceEventStart(
                        1456963399,
                        "kz.hitter.profile.screen.ExitDialog.<anonymous> (UserProfileScreen.kt:1034)",
                    )
                }
                val modifier = d_2.g(modifierCompanion, 1.0f)
                val padding = 16f
                val paddedModifier = a_2.s(modifier, padding, 0.0f, 2)
                // onPrimary is read once here; it backs both the combined exit lambda and the
                // cancel button.
                val primaryAction = this.onPrimary
                val composer = p2 as ComposerImpl
                composer.startReplaceableGroup(-483455358)
                val measurePolicy2 =
                    ColumnPolicies.columnMeasurePolicy(Arrangements.verticalDefault, alignment, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash2 = ComposeCache.compositeKeyHash(composer)
                val localMap2 = composer.currentCompositionLocalMap
                val factory2 = ComposeNodeSetters.nodeFactory
                val materializer2 = androidx.compose.ui.layout.a_2.n(paddedModifier)
                if (composer.applier !is ApplierMarker) {
                    ComposeCache.invalidApplier()
                    throw NullPointerException()
                } else {
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory2)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(composer, measurePolicy2, ComposeNodeSetters.setMeasurePolicy)
                    ComposeRuntime.updateNode(composer, localMap2, ComposeNodeSetters.setCompositionLocals)
                    val setKeyHash2 = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                        ComposeLayoutHelper.updateKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash2)
                    }
                    ComposeLayoutHelper.invokeMaterializer(composer, materializer2, composer, 0, 2058660585)
                    // Reuses the 16f padding value for the title's own modifier, next to 0.0f and
                    // 1.
                    val titleModifier = a_2.s(d_2.g(modifierCompanion, 1.0f), 0.0f, padding, 1)
                    val title = StringResources.stringResource(R.string.title_dialog_exit, composer)
                    val style = TitleTextStyles.medium
                    TextComposable.text(
                        title, titleModifier, ButtonColors.title, 0L, null, null, null, 0L, null,
                        TextIndentSpec(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016,
                    )
                    val spacing = 12f
                    val spacedModifier =
                        Helpers.spacerThenFillWidth(modifierCompanion, spacing, composer, 6, modifierCompanion, 1.0f)
                    val buttonHeight = 48f
                    val exitModifier = d_2.b(spacedModifier, 0.0f, buttonHeight, 1)
                    val exitLabel = StringResources.stringResource(R.string.button_exit, composer)
                    val exitBackground = ButtonColors.accent
                    val buttonContent = ButtonColors.onAccent
                    composer.startReplaceableGroup(511388516)
                    // primaryAction comes from the local and onSecondary from the field; both are
                    // captured by the lambda built with 2.
                    val changed = composer.changed(primaryAction) or composer.changed(onSecondary)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = CombinedActionLambda(2, primaryAction, onSecondary)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.end(false)
                    jvminternal.k_2.r(
                        exitModifier, false, null, exitLabel, null, false, 0.0f,
                        exitBackground, buttonContent, false, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f,
                        onClick as () -> Unit, null, null, null, null, null, null, null,
                        composer, 6, 0, 0, 33422966,
                    )
                    a_2.f(d_2.i(modifierCompanion, spacing), composer, 6)
                    // Cancel runs onPrimary directly, while in variant 0 cancel runs onSecondary.
                    // Its flags argument keeps bits 4–6 of flags at bits 22–24: flags 16 gives 16
                    // shl 18 = 0x400000, inside the mask.
                    jvminternal.k_2.r(
                        d_2.b(d_2.g(modifierCompanion, 1.0f), 0.0f, buttonHeight, 1), false, null,
                        StringResources.stringResource(R.string.button_cancel, composer), null, false, 0.0f,
                        BrandColors.primary, buttonContent, false, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, primaryAction,
                        null, null, null, null, null, null, null,
                        composer, 6, flags shl 18 and 0x1c00000, 0, 33422966,
                    )
                    // A second spacer call with 12f follows the cancel button; variant 0 has none
                    // here.
                    a_2.f(d_2.i(modifierCompanion, spacing), composer, 6)
                    // Closes the groups by hand with the same flags, in the same order, that the
                    // other branches pass to endGroupsAndCheckTrace; keep the two in step when
                    // editing either.
                    composer.end(false)
                    composer.end(true)
                    composer.end(false)
                    composer.end(false)
                    // Here the trace end depends only on whether tracing is active.
                    if (ComposeRuntime.isTraceInProgress()) {
                        ComposeRuntime.traceEventEnd()
                    }
                }
            }

            else -> {
                // Same sequence as variant 0 except: text without TextIndentSpec, 24f before the
                // first button, cancel first and disable second, and the combined lambda on the
                // second button.
                if ((p3 and 0x51) == 16) {
                    val skippingComposer = p2 as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeRuntime.isTraceInProgress()) {
                    ComposeRuntime.traceEventStart(
                        -354887020,
                        "kz.hitter.profile.screen.UnsubscribeBeelineDialog.<anonymous> (UserProfileScreen.kt:1118)",
                    )
                }
                val modifier = d_2.g(modifierCompanion, 1.0f)
                val padding = 8f
                val paddedModifier = a_2.u(modifier, padding, 0.0f, padding, 16f, 2)
                // onPrimary is read once; cancel runs it directly and the disable lambda captures
                // it.
                val primaryAction = this.onPrimary
                val composer = p2 as ComposerImpl
                composer.startReplaceableGroup(-483455358)
                val measurePolicy3 =
                    ColumnPolicies.columnMeasurePolicy(Arrangements.verticalDefault, alignment, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash3 = ComposeCache.compositeKeyHash(composer)
                val localMap3 = composer.currentCompositionLocalMap
                val factory3 = ComposeNodeSetters.nodeFactory
                val materializer3 = androidx.compose.ui.layout.a_2.n(paddedModifier)
                if (composer.applier !is ApplierMarker) {
                    ComposeCache.invalidApplier()
                    throw NullPointerException()
                } else {
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory3)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(composer, measurePolicy3, ComposeNodeSetters.setMeasurePolicy)
                    ComposeRuntime.updateNode(composer, localMap3, ComposeNodeSetters.setCompositionLocals)
                    val setKeyHash3 = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash3) {
                        ComposeLayoutHelper.updateKeyHash(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash3)
                    }
                    ComposeLayoutHelper.invokeMaterializer(composer, materializer3, composer, 0, 2058660585)
                    val textModifier = d_2.g(modifierCompanion, 1.0f)
                    val label = StringResources.stringResource(R.string.label_disable_premium, composer)
                    val style = HeadingTextStyles.regular
                    TextComposable.text(
                        label, textModifier, ButtonColors.subtitle, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528,
                    )
                    // Passes 24f here, while the call between the buttons uses 12f.
                    val spacedModifier =
                        Helpers.spacerThenFillWidth(modifierCompanion, 24f, composer, 6, modifierCompanion, 1.0f)
                    val buttonHeight = 48f
                    // Cancel goes through k_2.m, not k_2.r, and runs onPrimary directly. Its flags
                    // argument moves bits 4–6 of flags to bits 19–21: flags 16 gives 16 shl 15 =
                    // 0x80000, inside 0x380000.
                    jvminternal.k_2.m(
                        d_2.b(spacedModifier, 0.0f, buttonHeight, 1), false, null,
                        StringResources.stringResource(R.string.button_cancel, composer), null, false, 0.0f, null, 0L, 0L, 0L, null,
                        0L, 0L, 0L, 0.0f, primaryAction, null, null, null, null, null, null,
                        composer, 6, flags shl 15 and 0x380000, 0, 8323062,
                    )
                    a_2.f(d_2.i(modifierCompanion, 12f), composer, 6)
                    val disableModifier = d_2.b(d_2.g(modifierCompanion, 1.0f), 0.0f, buttonHeight, 1)
                    val disableLabel = StringResources.stringResource(R.string.button_disable_subscription, composer)
                    composer.startReplaceableGroup(511388516)
                    // The order is reversed from the other branches: onSecondary is checked and
                    // passed first, with 4.
                    val changed = composer.changed(onSecondary) or composer.changed(primaryAction)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = CombinedActionLambda(4, onSecondary, primaryAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.end(false)
                    // The disable button runs the remembered combined lambda and passes 0L for its
                    // colors.
                    jvminternal.k_2.r(
                        disableModifier, false, null, disableLabel, null, false, 0.0f,
                        0L, 0L, false, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f,
                        onClick as () -> Unit, null, null, null, null, null, null, null,
                        composer, 6, 0, 0, 33423350,
                    )
                    // Same closing call as variant 0; nothing follows the last button.
                    if (ComposeLayoutHelper.endGroupsAndCheckTrace(composer, false, true, false, false)) {
                        ComposeRuntime.traceEventEnd()
                    }
                }
            }
        }
    }
}
