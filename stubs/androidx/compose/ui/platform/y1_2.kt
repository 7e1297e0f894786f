// Stands in for a minified library bag (androidx.compose.ui.platform.y1_2): the Android 10 (API 29)
// window calls that turn off the scrims the system draws behind the navigation and status bars,
// so edge-to-edge content shows through them.
package androidx.compose.ui.platform

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

object y1_2 {
    @RequiresApi(Build.VERSION_CODES.Q)
    @JvmStatic
    fun n(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    @JvmStatic
    fun v(window: Window) {
        window.isStatusBarContrastEnforced = false
    }
}
