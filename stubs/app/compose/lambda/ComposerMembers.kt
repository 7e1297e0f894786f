// Stand-in for the minified member names of the Compose runtime's ComposerImpl (and their Java
// forms) that desugared files call on a Composer, and of ViewModelStoreOwner's view model store:
// each hands on to the member it stands for.
@file:JvmName("ComposerMembersKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambda

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** startReplaceableGroup */
fun Composer.a0(key: Int) = startReplaceableGroup(key)

fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** The end of a group: a node's (true) or a replaceable group's (false). */
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

fun Composer.endGroup(isNode: Boolean) = t(isNode)

/** rememberedValue */
fun Composer.E(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.m0(value: Any?) = updateRememberedValue(value)

/** changed */
fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

/** consume */
fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)

/** skipping */
fun Composer.B(): Boolean = skipping

fun Composer.isSkipping(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.V() = skipToGroupEnd()

/** inserting */
val Composer.N: Boolean get() = inserting

/** createNode */
fun <T> Composer.n(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.o0() = useNode()

/** startReusableNode */
fun Composer.d0() = startReusableNode()

/** currentCompositionLocalMap */
fun Composer.o(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap, called as a function */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** applier */
val Composer.b: Applier<*> get() = applier

/** ViewModelStoreOwner.viewModelStore, read by the same desugared files. */
fun ViewModelStoreOwner.i(): ViewModelStore = viewModelStore

/** end(isNode), the runtime's own (private) name: endNode when true, endReplaceableGroup otherwise. */
fun Composer.end(isNode: Boolean) = t(isNode)

/** consume under another name. */
fun <T> Composer.readLocal(local: CompositionLocal<T>): T = consume(local)

/** The restart block of a recompose scope, set as a property: hands on to updateScope. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("The restart block can only be set")
    set(value) = updateScope(value)

/** Modifier.constrainAs of an inline-DSL ConstraintLayout, called with the modifier as an argument. */
fun androidx.constraintlayout.compose.ConstraintLayoutScope.constrainAs(
    modifier: androidx.compose.ui.Modifier,
    ref: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    block: Any?,
): androidx.compose.ui.Modifier = with(this) {
    @Suppress("UNCHECKED_CAST")
    modifier.constrainAs(ref, block as (androidx.constraintlayout.compose.ConstrainScope) -> Unit)
}

/** changed (for any value, and for a Float) and skipToGroupEnd, under the downloaded screen's names */
fun Composer.changedValue(value: Any?): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

fun Composer.skipGroup() = skipToGroupEnd()
