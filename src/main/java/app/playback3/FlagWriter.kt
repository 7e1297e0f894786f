package app.playback3

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController as PlayerController

internal class FlagWriter(
    private val player: PlayerController,
    private val positionMillis: Long,
    private val playWhenReady: Boolean,
    private val durationMillis: Long,
    private val isLooping: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The status bar is painted before the navigation bar; a throw from either is printed and swallowed, never
        // reaching the caller.
        try {
            player.setStatusBarColor(Color(positionMillis.toULong()), playWhenReady)
            player.setNavigationBarColor(Color(durationMillis.toULong()), isLooping)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
