/*
 * Re-invokes one composable that takes only a composer and change flags, chosen by the stored
 * kind. The stored changed value, with its lowest bit set, goes through
 * ComposeUtils.updateChangedFlags before being passed on. The two-argument invoke unpacks its
 * arguments and forwards them to the typed invoke.
 */
package app.grid.screens

import androidx.compose.runtime.Composer as UiComposer
import app.ui4.ComposeUtils
import app.functions.Action2
import app.lang.UnitValue
import app.player.ui.PlayerScreenComposables
import app.composables.AddToPlaylistSearchScreenKt
import app.ui.common.CommonUiKt
import kotlin.jvm.internal.Lambda

/** Restarts one of the parameterless composables, selected by [kind], with the given changed flags. */
class ScreenRenderLambda(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Action2 {

    /**
     * The it argument is ignored; only the stored changed and kind are used. Example: changed = 0
     * and kind = 11 calls ProgressPanel with updateChangedFlags(1).
     */
    fun invoke(composer: UiComposer, it: Int) {
        val kind = this.kind
        val changed = this.changed
        when (kind) {
            2 -> {
                // Kinds 2 and 5 go through composeIn instead of passing the flags directly.
                composeIn(composer) { compilations.screen.CompilationLoading() }
                return
            }
            5 -> {
                composeIn(composer) { app.flags.Shimmer() }
                return
            }
            7 -> {
                // From kind 7 on, each case passes changed or 1 through updateChangedFlags before
                // calling its composable; with changed = 6 that is updateChangedFlags(7).
                app.home.compose.HeaderShimmer(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            10 -> {
                AddToPlaylistSearchScreenKt.AddToPlaylistSearchScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            11 -> {
                CommonUiKt.ProgressPanel(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            12 -> {
                PlayerScreenComposables.PlayerScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            13 -> {
                CommonUiKt.OnboardingLoading(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            16 -> {
                app.composables.SingletonParts.Y(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            17 -> {
                app.composables.SingletonParts.Z(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            18 -> {
                app.profile.paywall.PaywallLoading(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            20 -> {
                CommonUiKt.ProfileLoading(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            21 -> {
                CommonUiKt.MenuChevron(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            22 -> {
                CommonUiKt.MenuDivider(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            23 -> {
                CommonUiKt.SubscriptionMegapower(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            // These kinds throw IllegalArgumentException naming the kind instead of composing
            // anything.
            0, 1, 3, 4, 6, 8, 9, 14, 15, 19 -> throw IllegalArgumentException("ScreenRenderLambda kind $kind is left out of the build: see ScreenRenderLambda.lib.kt")
            else -> {
                // Any kind not listed above, including negative values and values above 23,
                // renders SubscriptionSuperpower.
                CommonUiKt.SubscriptionSuperpower(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
        }
    }

    /**
     * Casts the arguments to a composer and a Number, runs the typed invoke and returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        invoke(o as UiComposer, (o1 as Number).toInt())
        return unit
    }
}

