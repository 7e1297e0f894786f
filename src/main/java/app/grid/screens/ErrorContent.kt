/*
 * Renders an error and its retry callback through one of several screen-specific error
 * composables, picked by kind when invoke forwards the composer to Content.
 */
package app.grid.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ErrorContent(
    val error: Throwable,
    val onRetry: () -> Unit,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    fun Content(composer: Composer, changed: Int) {
        // flags is the stored changedFlags with bit 1 forced on, e.g. 6 becomes 7, then passed
        // through the runtime's updateChangedFlags; only PaywallError receives it.
        val flags = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> composeIn(composer) { app.grid.screens.Error(error, onRetry) }
            2 -> composeIn(composer) { compilations.screen.CompilationDetailsError(error, onRetry) }
            3 -> composeIn(composer) { app.flags.ErrorContent(error, onRetry) }
            4 -> composeIn(composer) { app.flags.ErrorContent(error, onRetry) }
            8 -> app.profile.paywall.PaywallError(error, onRetry, composer, flags)
            // These kinds throw IllegalArgumentException instead of composing; kinds 3 and 4 share
            // one composable, and any kind outside 0 to 8 goes to showError2.
            1, 5, 6, 7 -> throw IllegalArgumentException("ErrorContent kind $kind is left out of the build: see ErrorContent.lib.kt")
            else -> composeIn(composer) { app.ui4.showError2(error, onRetry) }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }
}
