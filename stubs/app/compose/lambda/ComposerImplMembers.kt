// Stand-in for the minified member names of the Compose runtime's ComposerImpl (Kotlin names it
// Composer, see y_2/ComposerImpl): each hands on to the Composer member it was minified from.
package app.compose.lambda

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** startReplaceableGroup */
fun Composer.a0(key: Int) = startReplaceableGroup(key)

/** startRestartGroup */
fun Composer.b0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup */
fun Composer.v(): ScopeUpdateScope? = endRestartGroup()

/** end(isNode): endNode when true, endReplaceableGroup otherwise. */
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** rememberedValue */
fun Composer.E(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.m0(value: Any?) = updateRememberedValue(value)

/** changed */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changedInstance */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

/** skipping */
fun Composer.B(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.V() = skipToGroupEnd()

/** startDefaults */
fun Composer.X() = startDefaults()

/** defaultsInvalid */
fun Composer.A(): Boolean = defaultsInvalid

/** endDefaults */
fun Composer.u() = endDefaults()

/** currentCompositionLocalMap */
fun Composer.o(): CompositionLocalMap = currentCompositionLocalMap

/** consume */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun <T> Composer.l(key: CompositionLocal<T>): T = consume(key)

/** inserting */
val Composer.N: Boolean get() = inserting

/** applier */
val Composer.b: Applier<*> get() = applier

/** startReusableNode */
fun Composer.d0() = startReusableNode()

/** createNode */
fun <T> Composer.n(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.o0() = useNode()
