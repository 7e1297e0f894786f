// Stand-in for the minified Composer names the desugared lambdas use: the composer itself, its
// skipping check and skip, and a State read as a plain value holder.
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias ComposerCore = Composer
typealias ValueState = androidx.compose.runtime.State<Any?>

fun Composer.canSkip(): Boolean = skipping

fun Composer.skipToEnd() = skipToGroupEnd()

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
