/*
 * Re-invokes a screen composable with a stored content function and masks when Compose restarts
 * its scope.
 */
package app.ui.shimmer2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import app.player.compose.ScreenComposables

import kotlin.jvm.internal.Lambda

// Shared restart lambda: kind 0 and any other kind re-invoke different composables
class SwitchingContentLambda(val content: Function3<*, *, *, *>, val changed: Int,
    val flags: Int, val kind: Int) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * For any nonzero kind, ScreenContainer gets the stored content, the changed mask with bit 0
     * set and flags as is; changedFlags is never read.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit = when (kind) {
        0 -> throw IllegalArgumentException("SwitchingContentLambda kind 0 is left out of the build: see SwitchingContentLambda.lib.kt")
        else -> ScreenComposables.ScreenContainer(content, composer, updateChangedFlags(changed or 1), flags)
    }
}
