/*
 * Turns a two-argument call into one of seven composables that all take the same primary and
 * secondary actions. invoke casts its arguments and hands the composer to render, where variant
 * picks the target. Every target receives flags with bit 1 set, passed through
 * ComposeSupport.updateChangedFlags.
 */
package app.compose

import compat.ComposeSupport
import controls.Controls
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import panels.Panels
import androidx.compose.runtime.Composer as UiComposer
import shared.UiHelpers
import widgets.ContextMenuSheet

// Recomposition lambda that renders one of several composables taking two actions.
class ContentLambda(
    val primaryAction: Function0,
    val secondaryAction: Function0,
    val flags: Int,
    val variant: Int
) : Lambda<Any?>(2), Function2 {
    fun render(composer: UiComposer, changed: Int) {
        // Variants 0 through 5 each map to one named composable; any other value, negatives
        // included, falls through to UiHelpers.ActionMenu.
        when (variant) {
            0 -> DownloadedScreen.ActionButtons(
                primaryAction, secondaryAction, composer, ComposeSupport.updateChangedFlags(flags or 1)
            )
            1 -> ContextMenuSheet.ConfirmDialog(
                primaryAction, secondaryAction, composer, ComposeSupport.updateChangedFlags(flags or 1)
            )
            2 -> ContextMenuSheet.ConfirmSheet(
                primaryAction, secondaryAction, composer, ComposeSupport.updateChangedFlags(flags or 1)
            )
            3 -> Panels.ActionPanel(
                primaryAction, secondaryAction, composer, ComposeSupport.updateChangedFlags(flags or 1)
            )
            4 -> Controls.ActionStrip(
                primaryAction, secondaryAction, composer, ComposeSupport.updateChangedFlags(flags or 1)
            )
            5 -> UiHelpers.ActionPrompt(
                primaryAction, secondaryAction, composer, ComposeSupport.updateChangedFlags(flags or 1)
            )
            else -> UiHelpers.ActionMenu(
                primaryAction, secondaryAction, composer, ComposeSupport.updateChangedFlags(flags or 1)
            )
        }
    }

    /**
     * Throws ClassCastException unless the first argument is a Composer and the second a Number;
     * the result is always Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        render(o as UiComposer, (o1 as Number).toInt())
        return Unit
    }
}
