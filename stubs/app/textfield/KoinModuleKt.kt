// Stand-in for a minified kotlinx.coroutines step of the thread-context fold: the cast of the
// accumulated value to ThreadContextElement.
package app.textfield

import kotlinx.coroutines.ThreadContextElement

object KoinModuleKt {
    @JvmStatic
    fun checkCast(value: Any?) {
        value as ThreadContextElement<*>?
    }
}
