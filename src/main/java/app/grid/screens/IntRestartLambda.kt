package app.grid.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.composables.AddToPlaylistSearchScreenKt

/** Restart lambda of the add-to-playlist search screen ([kind] 10). */
class IntRestartLambda(private val changed: Int, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AddToPlaylistSearchScreenKt.AddToPlaylistSearchScreen(composer, updateChangedFlags(changed or 1))
    }
}
