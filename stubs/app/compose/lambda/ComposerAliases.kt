// Stand-in for more names the desugared screens call the Compose runtime's Composer members by
// (minified or spelled as Java getters): each hands on to the Composer member it stands for.
package app.compose.lambda

import androidx.compose.runtime.Composer

/** skipping, read through its Java getter name. */
fun Composer.getSkipping(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.skipRemainingGroup() = skipToGroupEnd()

/** rememberedValue */
fun Composer.getRemembered(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.setRemembered(value: Any?) = updateRememberedValue(value)

/** changed */
fun Composer.hasChanged(value: Any?): Boolean = changed(value)

/** changed(Int) */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** The restart block of a recompose scope under its minified name, set as a property: hands on to updateScope. */
var androidx.compose.runtime.ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("The restart block can only be set")
    set(value) {
        @Suppress("UNCHECKED_CAST")
        updateScope(value as (Composer, Int) -> Unit)
    }
