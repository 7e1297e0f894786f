/*
 * Renders the body of a payment dialog. A logo painter and a tint are picked from the payment
 * method's ordinal. An outer column then holds a title, a PaymentDialogCard, an optional
 * PaymentTimingDialogCard and an inner column of actions. BEELINE gets a fill-balance button and
 * then either a disable-subscription button or a caption. GOOGLE_PLAY gets a manage button or a
 * caption, and any other method leaves the actions column empty. Click handlers live in the
 * composer's remembered slots and are rebuilt only when a captured input changes. Every group or
 * node start must stay paired with its end call in the same order.
 */
package app.compose.constraints

import app.compose.lambdas.CombinedActionLambda as DualAction
import androidx.compose.ui.Alignment
import cache.ComposeCache
import com.google.android.gms.internal.measurement.l3_2
import app.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope as CardScope
import app.layout.ColumnHelper
import layout.ColumnPolicies as RowLayout
import app.theme.ColorDefaults
import kz.brivarix.music.R
import app.ui3.ComposeLayoutHelper
import markers.CompositionMarkers
import app.model.PowerProvider
import node.ComposeNodeSetters
import profile.PaymentDialogCard
import profile.PaymentTimingDialogCard
import recompose.ContentGroupHelper
import app.remote2.StringResources
import app.compose.lambda.ApplierMarker
import androidx.compose.runtime.SkippableUpdater as ComposableLambda
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import style.TextIndentSpec
import app.screens2.SubscriptionActionLambda
import text.TextComposable
import app.theme.BodyTextStyles
import app.theme.ButtonColors
import app.theme.TitleTextStyles
import trace.ComposerKt
import trace.endReplaceableGroup
import androidx.compose.ui.Modifier

/**
 * Captures what the dialog body needs so it can run as a Function3 over the column scope, the
 * composer and the change bits. changedFlags holds the caller's bits, which are re-packed for the
 * child cards inside invoke.
 */
class PaymentDialogContent(
    private val changedFlags: Int,
    private val paymentTime: Long?,
    private val title: String,
    private val description: String,
    private val onFillBalance: () -> Unit,
    private val onDisableSubscription: () -> Unit,
    private val onOpenUrl: (String) -> Unit,
    private val paymentMethod: PowerProvider,
    private val isOverdue: Boolean,
    private val isSubscribed: Boolean
) : Function3<CardScope, Composer?, Int, Unit> {
    /**
     * p3 is the change bitmask that decides whether the whole body can be skipped.
     */
    override fun invoke(p1: CardScope, p2: Composer?, p3: Int) {
        val changed = p3
        // Mask 81 tests bits 0, 4 and 6, and the body is skipped only when bit 4 alone of these is
        // set and the composer is skipping. For example, changed = 16 gives 16 and may skip.
        // changed = 17 gives 17 because bit 0 is set, so the body runs.
        if ((changed and 81) == 16 && (p2 as ComposerImpl).skipping) {
            (p2 as ComposerImpl).skipToGroupEnd()
        } else {
            // Trace events are emitted only while a trace is in progress, and the matching end
            // sits at the bottom of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1444944257, "kz.hitter.profile.screen.PaymentDialog.<anonymous> (UserProfileScreen.kt:799)")
            }
            // The composer is cast to ComposerImpl for every later call, so a null composer throws
            // here.
            val composer = p2 as ComposerImpl
            val method = paymentMethod
            // Logo and tint are chosen by the payment method's position in the enum
            val paymentMethodLogo = when (method.ordinal) {
                1 -> {
                    // Each logo branch loads its painter under its own replaceable group key. A
                    // change of payment method therefore swaps that group instead of reading slots
                    // written by another branch.
                    composer.startReplaceableGroup(-2068631073)
                    val painter = l3_2.W(R.drawable.icon_beeline_24px, composer, 0)
                    composer.endReplaceableGroup(false)
                    painter
                }
                4 -> {
                    composer.startReplaceableGroup(-2068630991)
                    val painter = l3_2.W(R.drawable.icon_google_24px, composer, 0)
                    composer.endReplaceableGroup(false)
                    painter
                }
                5 -> {
                    composer.startReplaceableGroup(-2068630912)
                    val painter = l3_2.W(R.drawable.icon_appstore_color_24px, composer, 0)
                    composer.endReplaceableGroup(false)
                    painter
                }
                else -> {
                    composer.startReplaceableGroup(-2068630844)
                    val painter = l3_2.W(R.drawable.icon_shop_24px, composer, 0)
                    composer.endReplaceableGroup(false)
                    painter
                }
            }

            // The tint follows the same three ordinals. 1, 4 and 5 get ColorDefaults.tintColor,
            // and every other ordinal, which gets the shop icon, gets
            // ButtonColors.backgroundColor. For example, ordinal 4 yields tintColor and ordinal 2
            // yields backgroundColor.
            val logoTint = if (method.ordinal != 1 && method.ordinal != 4 && method.ordinal != 5)
                ButtonColors.backgroundColor else ColorDefaults.tintColor
            val companion = Modifier.Companion
            val bodyModifier = androidx.compose.foundation.layout.d_2.g(companion, 1.0f)

            // Outer column of the dialog
            composer.startReplaceableGroup(-483455358)
            val arrangement = Arrangement.Top
            val alignment = Alignment.CenterHorizontally
            // The measure policy uses top arrangement and horizontal centering, and the inner
            // actions column reuses both values.
            val columnMeasurePolicy = RowLayout.column(arrangement, alignment, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and the composition-local map are read before the node is emitted so
            // that the setters below can write them onto it.
            val compositeKeyHash = ComposeCache.currentCompositeKeyHash(composer)
            val map = composer.currentCompositionLocalMap
            val function0 = ComposeNodeSetters.setModifier
            val materializerOf = androidx.compose.ui.layout.a_2.n(bodyModifier)
            // The applier check runs once here, and the result is reused for the inner column and
            // the caption box.
            val hasApplier = composer.applier is ApplierMarker
            if (!hasApplier) {
                ComposeCache.invalidApplier()
                // An applier that is not an ApplierMarker is reported through invalidApplier, and
                // composition then stops with a NullPointerException.
                throw NullPointerException()
            }
            // On first composition the node is created with function0. On recomposition, useNode
            // moves onto the node already in place.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(function0)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            ComposerKt.setValue(composer, columnMeasurePolicy, setMeasurePolicy)
            val setDensity = ComposeNodeSetters.setDensity
            ComposerKt.setValue(composer, map, setDensity)
            val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The hash is written only when the node is new or the remembered hash differs, so an
            // unchanged hash skips the update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeLayoutHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // The materializer built from bodyModifier is applied under key 2058660585. What is
            // emitted after this, up to the matching endNode, belongs to the outer column.
            ComposeLayoutHelper.setLambda(0, materializerOf, ComposableLambda(composer), composer, 2058660585)

            val titleWidth = androidx.compose.foundation.layout.d_2.g(companion, 1.0f)
            val horizontalPadding = 16f
            val titleModifier = androidx.compose.foundation.layout.a_2.q(titleWidth, horizontalPadding)
            // The title resource switches on isOverdue. The title and description fields are not
            // shown here but are passed to the card below.
            val titleText = StringResources.stringResource(
                if (isOverdue) R.string.title_premium_subscription_is_overdue else R.string.title_premium_subscription,
                composer
            )
            val titleStyle = TitleTextStyles.titleStyle
            TextComposable.Text(titleText, titleModifier, ButtonColors.backgroundColor, 0L, null, null, null, 0L, null, TextIndentSpec(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016)

            val cardWidth = androidx.compose.foundation.layout.d_2.g(companion, 1.0f)
            // verticalPadding 12 is passed together with horizontalPadding 16 for both the payment
            // card and the timing card.
            val verticalPadding = 12f
            val cardModifier = androidx.compose.foundation.layout.a_2.r(cardWidth, horizontalPadding, verticalPadding)
            // The caller's change flags are shifted onto the card's parameters
            val shiftedFlags = changedFlags shl 9
            // Only the bits inside masks 7168, 57344 and 458752 survive from the shifted value,
            // and 70 is always ORed in. For example, changedFlags = 8 shifts to 4096, which lies
            // inside 7168, so the card gets 4166. changedFlags = 1 shifts to 512, which lies
            // outside every mask, so the card gets just 70.
            PaymentDialogCard(
                cardModifier,
                paymentMethodLogo,
                logoTint,
                method,
                title,
                description,
                composer,
                shiftedFlags and 7168 or 70 or (shiftedFlags and 57344) or (shiftedFlags and 458752)
            )
            // This group surrounds the optional timing card, so the card's presence or absence
            // stays inside one group whichever way paymentTime goes.
            composer.startReplaceableGroup(-473994368)
            val time = paymentTime
            // A null paymentTime emits no timing card, but the surrounding group is still opened
            // and closed.
            if (time != null) {
                // The caller's bits are shifted right by 3, masked with 896, and then ORed with 6.
                // For example, changedFlags = 1024 becomes 128, stays 128 under the mask and ends
                // as 134.
                PaymentTimingDialogCard(
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.g(companion, 1.0f),
                        horizontalPadding,
                        verticalPadding
                    ),
                    time,
                    isOverdue,
                    composer,
                    changedFlags shr 3 and 896 or 6
                )
            }
            composer.endReplaceableGroup(false)

            // Inner column holding the action buttons
            val actionsModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.g(companion, 1.0f),
                horizontalPadding
            )
            // The inner column repeats the outer column's setup with actionsModifier, sharing
            // function0, the arrangement, the alignment and the setters read earlier.
            composer.startReplaceableGroup(-483455358)
            val actionsMeasurePolicy = RowLayout.column(arrangement, alignment, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val actionsKeyHash = ComposeCache.currentCompositeKeyHash(composer)
            val actionsMap = composer.currentCompositionLocalMap
            val actionsMaterializer = androidx.compose.ui.layout.a_2.n(actionsModifier)
            if (!hasApplier) {
                ComposeCache.invalidApplier()
                throw NullPointerException()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(function0)
            } else {
                composer.useNode()
            }
            ComposerKt.setValue(composer, actionsMeasurePolicy, setMeasurePolicy)
            ComposerKt.setValue(composer, actionsMap, setDensity)
            if (composer.inserting || composer.rememberedValue() != actionsKeyHash) {
                ComposeLayoutHelper.updateCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash, setCompositeKeyHash)
            }
            // Unlike the outer column, this call passes a second key, 729692121, along with
            // 2058660585.
            ContentGroupHelper.setLambda(0, actionsMaterializer, ComposableLambda(composer), composer, 2058660585, 729692121)

            // Each remembered value is compared by identity with cacheKey to detect a slot that
            // has never been filled.
            val cacheKey = CompositionMarkers.cacheKey
            val onFillBalance = this.onFillBalance
            val onOpenUrl = this.onOpenUrl
            val isSubscribed = this.isSubscribed
            // Only BEELINE gets the fill-balance button and the subscription controls from this
            // block.
            if (method == PowerProvider.BEELINE) {
                // The balance URL is read as a string resource and is one of the three inputs that
                // rebuild the fill-balance handler.
                val balanceUrl = StringResources.stringResource(R.string.url_add_balance, composer)
                val buttonWidth = androidx.compose.foundation.layout.d_2.g(companion, 1.0f)
                val buttonHeight = 48f
                // buttonHeight 48 is reused for the disable button and for the caption box below.
                val buttonModifier = androidx.compose.foundation.layout.d_2.b(buttonWidth, 0.0f, buttonHeight, 1)
                val fillBalanceText = StringResources.stringResource(R.string.button_fill_balance, composer)
                // Click handlers are rebuilt only when their inputs change
                composer.startReplaceableGroup(1618982084)
                // The checks use the non-short-circuit or, so all three changed calls run on every
                // composition. Each call reads its own slot, and skipping one would shift the
                // slots read after it.
                val fillChanged = composer.changed(onFillBalance) or composer.changed(onOpenUrl) or composer.changed(balanceUrl)
                var action = composer.rememberedValue()
                // A new ChainedAction is built when any input changed or when the slot still holds
                // cacheKey. Otherwise the remembered handler is reused.
                if (fillChanged || action === cacheKey) {
                    action = ChainedAction(onFillBalance, onOpenUrl, balanceUrl)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceableGroup(false)
                // The remembered value is cast to () -> Unit, so that slot must hold a function
                // with no arguments.
                jvminternal.k_2.m(
                    buttonModifier,
                    false,
                    null,
                    fillBalanceText,
                    null,
                    false,
                    0.0f,
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    action as () -> Unit,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    0,
                    8323062
                )
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, 8f), composer, 6)

                // A subscribed user gets a disable button. Otherwise a caption in a box of the
                // same height takes its place.
                if (isSubscribed) {
                    composer.startReplaceableGroup(729692814)
                    val disableButtonModifier = androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.g(companion, 1.0f), 0.0f, buttonHeight, 1
                    )
                    val disableText = StringResources.stringResource(R.string.button_disable_subscription, composer)
                    // Key 511388516 is also used in the GOOGLE_PLAY branch, but the two sit under
                    // different parent groups.
                    composer.startReplaceableGroup(511388516)
                    val fillBalanceChanged = composer.changed(onFillBalance)
                    val onDisableSubscription = this.onDisableSubscription
                    // The disable handler depends only on onFillBalance and onDisableSubscription,
                    // the two callbacks handed to DualAction. A change in onOpenUrl does not
                    // rebuild it.
                    val disableChanged = fillBalanceChanged or composer.changed(onDisableSubscription)
                    var disableAction = composer.rememberedValue()
                    if (disableChanged || disableAction === cacheKey) {
                        disableAction = DualAction(3, onFillBalance, onDisableSubscription)
                        composer.updateRememberedValue(disableAction)
                    }
                    composer.endReplaceableGroup(false)
                    jvminternal.k_2.r(disableButtonModifier, false, null, disableText, null, false, 0.0f, 0L, 0L, false, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, disableAction as () -> Unit, null, null, null, null, null, null, null, composer, 6, 0, 0, 33423350)
                    composer.endReplaceableGroup(false)
                } else {
                    composer.startReplaceableGroup(729693349)
                    val labelModifier = androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.g(companion, 1.0f), 0.0f, buttonHeight, 1
                    )
                    val boxAlignment = Alignment.TopStart
                    // The caption is wrapped in a box aligned to TopStart, built with the same
                    // node setup as the columns.
                    composer.startReplaceableGroup(733328855)
                    val boxMeasurePolicy = ColumnHelper.box(boxAlignment, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val boxKeyHash = ComposeCache.currentCompositeKeyHash(composer)
                    val boxMap = composer.currentCompositionLocalMap
                    val boxMaterializer = androidx.compose.ui.layout.a_2.n(labelModifier)
                    // The box relies on the hasApplier result computed for the outer column.
                    if (!hasApplier) {
                        ComposeCache.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(function0)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.setValue(composer, boxMeasurePolicy, setMeasurePolicy)
                    ComposerKt.setValue(composer, boxMap, setDensity)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeLayoutHelper.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                    }
                    ComposeLayoutHelper.setLambda(0, boxMaterializer, ComposableLambda(composer), composer, 2058660585)
                    val disabledText = StringResources.stringResource(R.string.label_subscription_disabled, composer)
                    val captionStyle = BodyTextStyles.captionStyle
                    // The text gets no modifier of its own, because labelModifier is applied to
                    // the box.
                    TextComposable.Text(disabledText, null, ButtonColors.borderColor, 0L, null, null, null, 0L, null, TextIndentSpec(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65018)
                    // endNode closes the box node before its replaceable group ends on the next
                    // line.
                    ComposeLayoutHelper.endNode(composer, false, true, false, false)
                    composer.endReplaceableGroup(false)
                }
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, horizontalPadding), composer, 6)
            }
            composer.endReplaceableGroup(false)

            composer.startReplaceableGroup(-473991786)
            // Any method other than BEELINE and GOOGLE_PLAY adds nothing to the actions column.
            if (method == PowerProvider.GOOGLE_PLAY) {
                if (isSubscribed) {
                    composer.startReplaceableGroup(729694207)
                    val manageModifier = androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.g(companion, 1.0f), 0.0f, 48f, 1
                    )
                    val manageText = StringResources.stringResource(R.string.button_manage_in_google_play, composer)
                    composer.startReplaceableGroup(511388516)
                    // The manage handler is rebuilt when onFillBalance or onOpenUrl changes, and
                    // both checks always run because of the non-short-circuit or.
                    val manageChanged = composer.changed(onFillBalance) or composer.changed(onOpenUrl)
                    var manageAction = composer.rememberedValue()
                    if (manageChanged || manageAction === cacheKey) {
                        manageAction = SubscriptionActionLambda(onFillBalance, onOpenUrl)
                        composer.updateRememberedValue(manageAction)
                    }
                    composer.endReplaceableGroup(false)
                    jvminternal.k_2.r(manageModifier, false, null, manageText, null, false, 0.0f, 0L, 0L, false, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, manageAction as () -> Unit, null, null, null, null, null, null, null, composer, 6, 0, 0, 33423350)
                    composer.endReplaceableGroup(false)
                } else {
                    composer.startReplaceableGroup(729694777)
                    val labelModifier = androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.g(companion, 1.0f), 0.0f, 48f, 1
                    )
                    // This caption reuses the label_subscription_disabled resource from the
                    // BEELINE branch. Here, though, labelModifier goes straight to the text and no
                    // box is built.
                    val notSubscribedText = StringResources.stringResource(R.string.label_subscription_disabled, composer)
                    val captionStyle = BodyTextStyles.captionStyle
                    TextComposable.Text(notSubscribedText, labelModifier, ButtonColors.borderColor, 0L, null, null, null, 0L, null, TextIndentSpec(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65016)
                    composer.endReplaceableGroup(false)
                }
            }

            // These two endNode calls close the inner actions column and then the outer column,
            // the reverse of the order they were opened.
            ComposeLayoutHelper.endNode(composer, false, false, true, false)
            ComposeLayoutHelper.endNode(composer, false, false, true, false)
            composer.endReplaceableGroup(false)

            // traceEventEnd runs under the same condition as traceEventStart, so the two stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
