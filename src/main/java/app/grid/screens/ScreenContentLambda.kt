/*
 * Hosts the body of one of three screens, picked by screenIndex, behind an untyped two-argument
 * call. Indices 2 and 3 hand onNavigate straight to the OTP and liked-music screens. Index 14
 * builds the premium-activated screen itself: it obtains a ProfileViewModel from the dependency
 * scope, collects its user and passes the premiumUntil value on. Every other index throws
 * IllegalArgumentException when composed.
 */
package app.grid.screens

import app.compose.lambda.*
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
import functions.Action2
import androidx.compose.material3.SnackbarHostState as SnackbarState
import modifiers.EmptyModifier
import app.hitter.ui.TimerState
import androidx.compose.runtime.updateChangedFlags
import likedmusic.LikedMusicScreen
import otpscreen.OtpScreenKt
import otpvm.OtpViewModel
import app.player.PlayerViewModel
import profilemodel.UserProfile
import profilevm.ProfileViewModel
import androidx.compose.runtime.Composer as UiComposer
import runtime.UiComposerImpl
import shared.SharedUi
import support.ComposeSupport
import theme.ThemeBackgrounds

/**
 * changedFlags is the flag word captured at construction, and onNavigate is the one callback
 * handed to whichever screen is drawn.
 */
class ScreenContentLambda(
    val changedFlags: Int,
    val screenIndex: Int,
    val onNavigate: Action0,
) : kotlin.jvm.internal.l_2(2), Action2 {
    fun content(composer: UiComposer, changed: Int) {
        val emptyMarker = ComposerMarkers.empty
        val emptyModifier = EmptyModifier.instance
        when (screenIndex) {
            // These two calls ignore the composer's changed value. They forward changedFlags with
            // bit 0 set, after it passes through updateChangedFlags.
            2 -> OtpScreenKt.OtpScreen(onNavigate, composer, updateChangedFlags(changedFlags or 1))
            3 -> LikedMusicScreen(onNavigate, composer, updateChangedFlags(changedFlags or 1))
            14 -> {
                // Skipping needs bit 1 set and bits 0 and 3 clear. changed = 2 skips when the
                // composer is skipping, while changed = 3 or 10 runs the body.
                if ((changed and 0b1011) == 0b0010 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipRemainingGroup()
                    return
                }
                if (ComposeSupport.tracingEnabled()) {
                    ComposeSupport.beginTrace(
                        148808811,
                        "kz.hitter.profile.screen.UserPremiumActivatedScreen.<anonymous> (UserPremiumActivatedScreen.kt:39)"
                    )
                }

                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(414512006)
                // The DI scope is read from a composition local and compared below, so providing a
                // different scope makes vmChanged true and builds a new view model.
                val diScope = composerImpl.readLocal(DiLocals.scope) as DiScope
                // Non-short-circuit: every changed() call has to be recorded by the composer.
                val vmChanged = RememberHelpers.startGroupsAndCheckChanged(composerImpl, -505490445, 1618982084, null) or
                    composerImpl.hasChanged(diScope) or
                    composerImpl.hasChanged(null)
                val rememberedVm = composerImpl.getRemembered()
                // A new ProfileViewModel is built when any compared input changed or the slot
                // still holds the empty marker. Otherwise the remembered instance is reused.
                val viewModelSlot = if (vmChanged || rememberedVm === emptyMarker) {
                    RememberHelpers.newViewModel(ProfileViewModel::class.java, diScope, null, null, composerImpl)
                } else {
                    rememberedVm
                }
                RememberHelpers.endGroups(composerImpl, false, false, false)
                val viewModel = viewModelSlot as ProfileViewModel
                // A null user leaves premiumPackage null, and that null is passed on unchanged.
                val premiumUser = SharedUi.collectState(viewModel.user, composerImpl).value as UserProfile?
                val premiumPackage = premiumUser?.premiumUntil

                // changedFlags shl 3 and 0x70 moves bits 1 to 3 of the stored flags up to bits 4
                // to 6; for example, 2 becomes 16.
                CommonUi.PremiumActivatedContent(premiumPackage, onNavigate, composerImpl, changedFlags shl 3 and 0x70)

                if (ComposeSupport.tracingEnabled()) {
                    ComposeSupport.endTrace()
                }
            }

            else -> throw IllegalArgumentException("screen $screenIndex is left out of the build: see ScreenContentLambda.more.kt")
        }
    }

    /**
     * The when has only an else branch, so every screenIndex reaches content, and unknown indices
     * fail there rather than here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (screenIndex) {
            else -> content(p1 as UiComposer, (p2 as Number).toInt())
        }
        return UnitValue.instance
    }
}
