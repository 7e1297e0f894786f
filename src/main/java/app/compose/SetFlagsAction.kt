/*
 * Clears flagA and then sets flagB on every invoke; both variant branches perform the same two
 * writes in the same order.
 */
package app.compose

import app.functions.Action0 as Function0
import kotlin.jvm.internal.Lambda
import runtime.StateHolder as MutableValueState

// Clears the first flag and sets the second one.
class SetFlagsAction(
    val flagA: MutableValueState,
    val flagB: MutableValueState,
    val variant: Int
) : Lambda<Any?>(0), Function0 {
    fun update() {
        when (variant) {
            0 -> {
                flagA.value = false
                flagB.value = true
            }
            else -> {
                flagA.value = false
                flagB.value = true
            }
        }
    }

    override fun invoke(): Any? {
        update()
        return Unit
    }
}
