// Stands in for the minified library holder g3.j1_2: androidx.core's WindowInsetsControllerCompat
// light system bars (the minifier kept one copy per API level; both hand on to the compat call).
package g3

import android.view.Window
import androidx.core.view.WindowCompat

object j1_2 {
    /** Light (dark-icon) status and navigation bars when [isLight]. */
    @JvmStatic fun a(window: Window, isLight: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = isLight
        controller.isAppearanceLightNavigationBars = isLight
    }
}
