// Stand-in for more minified member names of the Compose runtime's ComposerImpl (Kotlin names it
// Composer, see y_2/ComposerImpl; the others are in ComposerMembers.kt): each hands on to the
// Composer member it was minified from.
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** startRestartGroup */
fun Composer.b0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup */
fun Composer.v(): ScopeUpdateScope? = endRestartGroup()

/** changedInstance */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

/** startDefaults */
fun Composer.X() = startDefaults()

/** defaultsInvalid */
fun Composer.A(): Boolean = defaultsInvalid

/** endDefaults */
fun Composer.u() = endDefaults()
