// Stands in for the minified constructor ad.i_2 of Compose UI's DialogProperties, which takes the
// window flags as an ad.a_2.
package ad

import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * DialogProperties(dismissOnBackPress, dismissOnClickOutside, securePolicy, window flags). Its one
 * caller is the bottom sheet dialog, which spans the window's width as a sheet does, so the
 * platform's (narrower, wrap-content) dialog width is never used.
 */
fun i_2(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, securePolicy: SecureFlagPolicy, window: a_2): DialogProperties =
    DialogProperties(
        dismissOnBackPress = dismissOnBackPress,
        dismissOnClickOutside = dismissOnClickOutside,
        securePolicy = securePolicy,
        usePlatformDefaultWidth = false,
        decorFitsSystemWindows = window.decorFitsSystemWindows,
    )
