/*
 * Draws one screen chosen by screenIndex, passing the same composer down. Most branches hand off
 * to a screen composable with onNavigate and the adjusted changedFlags. Screens 1, 4 and 9 build
 * their body in place. Each of them first checks whether it can skip, then wraps its work in
 * optional tracing, and keeps values across recompositions through remembered slots, using the
 * shared emptyMarker to tell an empty slot. Screens 1 and 4 also resolve view models from the
 * ViewModelStoreOwner and the dependency scope before collecting their state and calling the
 * content. Each startGroup must be met by exactly one endGroup in the same order.
 */
package app.grid.screens

import basics.UnitValue
import kotlin.Pair as ValuePair
import androidx.compose.ui.graphics.Brush as Brushes
import androidx.compose.ui.graphics.Color as ColorValue
import com.google.android.gms.internal.measurement.g3_2
import commonui.CommonUi
import composemarkers.ComposerMarkers
import composeutils.RememberHelpers
import constraints.LayoutMeasurer
import app.playback3.DiLocals
import org.koin.core.scope.Scope as DiScope
import functions.Action0
import androidx.compose.material3.SnackbarHostState as SnackbarState
import modifiers.EmptyModifier
import app.hitter.ui.TimerState
import otpscreen.OtpScreenKt
import otpvm.OtpViewModel
import app.player.PlayerViewModel
import androidx.compose.runtime.Composer as UiComposer
import runtime.UiComposerImpl
import shared.SharedUi
import support.ComposeSupport
import theme.ThemeBackgrounds
import callbacks.StateCallback
import collectionutils.ArrayLists
import composablelambdas.ComposableLambdas
import composehelpers.ConstraintHelpers
import composehelpers.GroupHelpers
import composeutils.ConstraintContentLambda
import constraints.ConstraintScope
import layouts.InsetsPadding
import likedmusic.LikedMusicContent
import app.flow.collect.LikedMusicViewModel
import measure.LayoutMeasurePolicy
import owners.LocalOwners
import playerstate.PlayerState
import runtime.WritableState
import scaffolds.ScaffoldUi
import otpscreen.OtpAction
import otpscreen.OtpStartEffect
import otpscreen.OtpTypedAction
import otpscreen.OtpViewModelAction

/*
 * The screens of ScreenContentLambda.content other than 2 (code screen), 3 (liked music) and 14 (premium
 * activated), moved here with their lines unchanged: no caller reaches them (the app builds ScreenContentLambda
 * only with screen 14). Screen 1 is the code screen's body written out inline, built once as
 * otpscreen.OtpScreenKt.OtpScreen (screen 2); the screens that 0, 5-8, 10-13 and 15-19 restart (EntryScreen,
 * CommonUi/SharedUi/ScaffoldUi InfoScreen ... FeedbackScreen) exist nowhere in the project under any name or in
 * that shape, and the inline bodies of 4 and 9 need holders that exist nowhere (ComposableLambdas,
 * ConstraintHelpers, LikedMusicContent, PlayerState, WritableState ...). Left out of the build.
 */
private fun ScreenContentLambda.leftOutScreens(composer: UiComposer, changed: Int) {
        // getRemembered returns this marker for a slot that holds nothing yet, so every remember
        // step below compares against it by identity (===) before creating a value.
        val emptyMarker = ComposerMarkers.empty
        val emptyModifier = EmptyModifier.instance
        // The delegating branches pass changedFlags with bit 0 set, run through
        // updateChangedFlags, so the screen they restart receives normalized flags rather than the
        // raw ones.
        when (screenIndex) {
            0 -> EntryScreenKt.EntryScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            1 -> {
                // Skip only when bit 1 is set and bits 0 and 3 are clear, and the composer reports
                // skipping; e.g. changed = 0b0010 may skip, while 0b0011 (bit 0 set) always runs
                // the body. Returning here also skips the trace calls.
                if ((changed and 0b1011) == 0b0010 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipRemainingGroup()
                    return
                }
                // The trace is opened only when tracing is enabled, and the endTrace at the end of
                // this branch uses the same check, so the two stay paired.
                if (ComposeSupport.tracingEnabled()) {
                    ComposeSupport.beginTrace(
                        -546120652,
                        "kz.brivarix.authentication.screen.OtpScreen.<anonymous> (OtpScreen.kt:86)"
                    )
                }

                val composerImpl = composer as UiComposerImpl
                // The slot keeps one SnackbarHostState across recompositions; when it is empty,
                // one is built by RememberHelpers.newSnackbarState with this composer.
                composerImpl.startGroup(-492369756)
                val rememberedSnackbar = composerImpl.getRemembered()
                val snackbarSlot = if (rememberedSnackbar === emptyMarker) RememberHelpers.newSnackbarState(composerImpl) else rememberedSnackbar
                composerImpl.endGroup(false)
                val screenState = snackbarSlot as SnackbarState
                composerImpl.startGroup(-1614864554)
                // With no ViewModelStoreOwner in the composition this throws, so the screen cannot
                // compose outside an owner.
                val owner = LocalOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = CommonUi.creationExtras(owner, composerImpl)
                val diScope = composerImpl.readLocal(DiLocals.scope) as DiScope
                // The view model is resolved from the owner, its creation extras and the DI scope
                // read from DiLocals.scope, all inside one group so these calls keep their slot
                // positions.
                val resolved = SharedUi.resolveViewModel(
                    kotlin.jvm.internal.x_2.a(OtpViewModel::class.java), owner.i(), null, extras, diScope, null
                )
                composerImpl.endGroup(false)
                val viewModel = resolved as OtpViewModel
                // The four collected states are read through .value below; otp gives the phone and
                // timer gives the code request state.
                val otp = SharedUi.collectState(viewModel.otp, composerImpl)
                val timerState = SharedUi.collectState(viewModel.timer, composerImpl)
                val otpErrorState = SharedUi.collectState(viewModel.otpError, composerImpl)
                val bubbleShownState = SharedUi.collectState(viewModel.bubbleShown, composerImpl)
                // These three actions on the same view model differ only by their int; they go to
                // OtpEvents, not to OtpContent.
                val onOtpTypedAction = OtpAction(viewModel, 0)
                val onSendOtpAction = OtpAction(viewModel, 2)
                val onMarkdownClickedAction = OtpAction(viewModel, 1)
                g3_2.d(UnitValue.instance, OtpStartEffect(null), composerImpl, 70)
                val phone = otp.value as String?
                composerImpl.startGroup(1157296644)
                // The bubble callback is rebuilt and stored only when bubbleShownState is a
                // different object or the slot is empty; otherwise the remembered one is reused.
                val bubbleChanged = composerImpl.hasChanged(bubbleShownState)
                var hideBubble = composerImpl.getRemembered()
                if (bubbleChanged || hideBubble === emptyMarker) {
                    hideBubble = StateCallback(bubbleShownState, 13)
                    composerImpl.setRemembered(hideBubble)
                }
                composerImpl.endGroup(false)
                val onBubbleDismissed = hideBubble as Action0
                // Unlike the two StateCallbacks, this action is created anew on every composition.
                val onOtpChanged = OtpTypedAction(viewModel)
                val smsCodeRequestState = timerState.value as TimerState?
                composerImpl.startGroup(1157296644)
                // Same remember rule as the bubble callback, keyed on otpErrorState.
                val errorChanged = composerImpl.hasChanged(otpErrorState)
                var clearError = composerImpl.getRemembered()
                if (errorChanged || clearError === emptyMarker) {
                    clearError = StateCallback(otpErrorState, 14)
                    composerImpl.setRemembered(clearError)
                }
                composerImpl.endGroup(false)
                OtpScreenKt.OtpContent(
                    phone,
                    screenState,
                    onBubbleDismissed,
                    onOtpChanged,
                    smsCodeRequestState,
                    clearError as Action0,
                    OtpViewModelAction(1, viewModel),
                    composerImpl,
                    48
                )
                // onNavigate is the third argument, and bits 1–3 of changedFlags are moved into
                // bits 7–9 with 0x38 added; e.g. changedFlags = 0b101 gives 0x140 and 0x380 =
                // 0x100, then or 0x38 = 0x138.
                OtpScreenKt.OtpEvents(
                    viewModel.events,
                    screenState,
                    onNavigate,
                    onOtpTypedAction,
                    onSendOtpAction,
                    onMarkdownClickedAction,
                    composerImpl,
                    changedFlags shl 6 and 0x380 or 0x38
                )

                // Closes the trace opened at the start of this branch under the same condition.
                if (ComposeSupport.tracingEnabled()) {
                    ComposeSupport.endTrace()
                }
            }

            // Screen 4 repeats screen 1's skip check, snackbar slot and view model resolution, but
            // it resolves two view models.
            4 -> {
                if ((changed and 0b1011) == 0b0010 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipRemainingGroup()
                    return
                }
                if (ComposeSupport.tracingEnabled()) {
                    ComposeSupport.beginTrace(
                        -1159054003,
                        "kz.brivarix.liked_music.screen.LikedMusicScreen.<anonymous> (LikedMusicScreen.kt:61)"
                    )
                }

                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-492369756)
                val rememberedSnackbar = composerImpl.getRemembered()
                val snackbarSlot = if (rememberedSnackbar === emptyMarker) RememberHelpers.newSnackbarState(composerImpl) else rememberedSnackbar
                composerImpl.endGroup(false)
                val screenState = snackbarSlot as SnackbarState
                composerImpl.startGroup(-1614864554)
                val owner = LocalOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = CommonUi.creationExtras(owner, composerImpl)
                // The scope local is read once and used for both resolutions, so both view models
                // come from the same DiLocals.scope value.
                val scopeLocal = DiLocals.scope
                val diScope = composerImpl.readLocal(scopeLocal) as DiScope
                val resolved = SharedUi.resolveViewModel(
                    kotlin.jvm.internal.x_2.a(LikedMusicViewModel::class.java), owner.i(), null, extras, diScope, null
                )
                composerImpl.endGroup(false)
                val loader = resolved as LikedMusicViewModel
                // loader.loading is collected with false as its initial value, so the first frame
                // treats it as not loading.
                val branchState = kotlin.jvm.internal.k_2.E0(loader.loading, false, null, composerImpl, 56, 2)
                // The second lookup throws the same way if no owner is present; PlayerViewModel is
                // resolved in a group of its own.
                composerImpl.startGroup(-1614864554)
                val playerOwner = LocalOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val playerExtras = CommonUi.creationExtras(playerOwner, composerImpl)
                val playerScope = composerImpl.readLocal(scopeLocal) as DiScope
                val resolvedPlayer = SharedUi.resolveViewModel(
                    kotlin.jvm.internal.x_2.a(PlayerViewModel::class.java), playerOwner.i(), null, playerExtras, playerScope, null
                )
                composerImpl.endGroup(false)
                val shuffleVm = resolvedPlayer as PlayerViewModel
                composerImpl.startGroup(-492369756)
                // The pair state starts as (false, null) and is stored only when the slot is
                // empty, so its value survives recompositions.
                var rememberedPair = composerImpl.getRemembered()
                if (rememberedPair === emptyMarker) {
                    rememberedPair = kotlin.jvm.internal.k_2.o1(ValuePair(false, null))
                    composerImpl.setRemembered(rememberedPair)
                }
                composerImpl.endGroup(false)
                val r = rememberedPair as WritableState
                // options is read once from the current state value at composition time; the cast
                // fails with ClassCastException if that value is not a PlayerState.
                val branch = (shuffleVm.state.value as PlayerState).options
                val branchType = branch.enabled
                val fashion = kotlin.jvm.internal.k_2.E0(shuffleVm.active, false, null, composerImpl, 56, 2)
                // The scaffold shares the screen's snackbar state, and all collected and
                // remembered values go into the content lambda built with the composer.
                ScaffoldUi.ScreenScaffold(
                    screenState,
                    androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f),
                    0L,
                    0L,
                    null,
                    ComposableLambdas.create(
                        composerImpl,
                        -1551995908,
                        LikedMusicContent(loader, branch, branchType, r, screenState, shuffleVm, branchState, fashion, onNavigate, this.changedFlags)
                    ),
                    composerImpl,
                    196662,
                    28
                )
                if (ComposeSupport.tracingEnabled()) {
                    ComposeSupport.endTrace()
                }
            }

            // Like screen 0, these branches only delegate, each with changedFlags plus bit 0
            // normalized.
            5 -> CommonUi.InfoScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            6 -> SharedUi.SettingsScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            7 -> CommonUi.NoticeScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            8 -> SharedUi.AboutScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            // Screen 9 lays out its content with a constraint measurer, a scope and a remeasure
            // flag, each kept in its own remembered slot.
            9 -> {
                if ((changed and 0b1011) == 0b0010 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipRemainingGroup()
                    return
                }
                if (ComposeSupport.tracingEnabled()) {
                    ComposeSupport.beginTrace(
                        -1563778255,
                        "kz.hitter.onboarding.screen.GoOnboardScreen.<anonymous> (GoOnboardScreen.kt:58)"
                    )
                }

                // The scroll state is remembered by GroupHelpers and handed to the content lambda.
                val scrollState = GroupHelpers.rememberScroll(composer)
                val background = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f),
                    ThemeBackgrounds.screen
                )
                // The gradient has two stops: the first is a color built from a packed long, the
                // second is transparent.
                val gradientColors = arrayOfNulls<ColorValue>(2)
                val startColor = androidx.compose.ui.graphics.a_2.c(2153357737L)
                gradientColors[0] = ColorValue(startColor)
                val transparent = ColorValue.transparent
                gradientColors[1] = ColorValue(transparent)
                // The modifier chain fills the screen with the theme background, draws the
                // gradient over it and then pads by the window insets on the sides given by
                // ComposeSupport.insetSides.
                val goOnboardAsset = InsetsPadding.padded(
                    androidx.compose.foundation.a_2.c(background, Brushes.gradient(ArrayLists.toList(gradientColors)), null, 6),
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.l(composer),
                        ComposeSupport.insetSides
                    )
                )
                // Copied to locals so the content lambda captures these values rather than reading
                // the fields later.
                val navigate = onNavigate
                val flags = this.changedFlags
                val composerImpl = composer as UiComposerImpl
                // This call is given two group keys; the endGroup right below closes one, and the
                // endGroup after the layout call closes the other, so groups added in between must
                // keep that pairing.
                val rememberedMeasurer = RememberHelpers.startGroupsAndGetRemembered(composerImpl, -270267587, -3687241)
                val measurerSlot = if (rememberedMeasurer === emptyMarker) ConstraintHelpers.newMeasurer(composerImpl) else rememberedMeasurer
                composerImpl.endGroup(false)
                val measurer = measurerSlot as LayoutMeasurer
                composerImpl.startGroup(-3687241)
                val rememberedScope = composerImpl.getRemembered()
                val scopeSlot = if (rememberedScope === emptyMarker) ConstraintHelpers.newScope(composerImpl) else rememberedScope
                composerImpl.endGroup(false)
                val constraintScope = scopeSlot as ConstraintScope
                composerImpl.startGroup(-3687241)
                var remeasureState = composerImpl.getRemembered()
                if (remeasureState === emptyMarker) {
                    // The remeasure flag starts false and is stored only on first composition.
                    remeasureState = kotlin.jvm.internal.k_2.o1(false)
                    composerImpl.setRemembered(remeasureState)
                }
                composerImpl.endGroup(false)
                // constraintPolicy returns the measure policy and a callback for changed helpers;
                // both are cast from the pair, and the callback goes to the content lambda.
                val policyPair = ComposableLambdas.constraintPolicy(constraintScope, remeasureState as WritableState, measurer, composerImpl)
                val measurePolicy = policyPair.first as LayoutMeasurePolicy
                val onHelpersChanged = policyPair.second as Action0
                // The layout call combines the measurer modifier, the content lambda keyed by its
                // group and the measure policy.
                androidx.compose.ui.layout.a_2.a(
                    ConstraintHelpers.measurerModifier(measurer, 19, goOnboardAsset, false),
                    ComposableLambdas.create(
                        composerImpl,
                        -819894182,
                        ConstraintContentLambda(constraintScope, onHelpersChanged, navigate, flags, scrollState)
                    ),
                    measurePolicy,
                    composerImpl,
                    48,
                    0
                )
                // Closes the outer group opened by startGroupsAndGetRemembered before tracing
                // ends.
                composerImpl.endGroup(false)
                if (ComposeSupport.tracingEnabled()) {
                    ComposeSupport.endTrace()
                }
            }

            // Each of these delegates with the same flag handling as screen 0.
            10 -> CommonUi.WelcomeScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            11 -> SharedUi.HelpScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            12 -> SharedUi.SupportScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            13 -> ScaffoldUi.ErrorScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            15 -> CommonUi.PromoScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            16 -> SharedUi.LanguageScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            17 -> SharedUi.PrivacyScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            // Any index not listed above, including 2, 3, 14 and values outside 0–19, falls to the
            // else branch and draws FeedbackScreen.
            18 -> SharedUi.TermsScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
            else -> SharedUi.FeedbackScreen(onNavigate, composer, GroupHelpers.updateChangedFlags(changedFlags or 1))
        }
}
