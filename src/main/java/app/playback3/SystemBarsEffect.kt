package app.playback3

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import systembars.SystemBarDefaults

/**
 * Paints the status and navigation bars (HitterScreen's side effect): their colours, with dark
 * icons unless the bar's foreground is light.
 */
class SystemBarsEffect(
    private val controller: SystemUiController,
    private val statusBarColor: Long,
    private val isStatusBarForegroundLight: Boolean,
    private val navigationBarColor: Long,
    private val isNavigationBarForegroundLight: Boolean,
) : () -> Unit {
    override fun invoke() {
        controller.setStatusBarColor(Color(statusBarColor.toULong()), !isStatusBarForegroundLight, SystemBarDefaults.defaultTransform)
        controller.setNavigationBarColor(Color(navigationBarColor.toULong()), !isNavigationBarForegroundLight, true, SystemBarDefaults.defaultTransform)
    }
}
