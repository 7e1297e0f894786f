package app.grid.screens

import androidx.compose.runtime.Composer
import app.ui4.ProgressPanel
import androidx.compose.runtime.updateChangedFlags

/**
 * The restart lambda of a parameterless composable (the callers name it j0_2): kind 11 runs the
 * splash screen's ProgressPanel again with the changed flags it was first given.
 */
class j0_2(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ProgressPanel(composer, updateChangedFlags(changed or 1))
    }
}
