package app.pager

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

// Bound reference to the value property of a state.
class ValueReference(prop: State<*>) :
    PropertyReference0Impl(prop, State::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
    /**
     * Reads the receiver's current value on every call; nothing is cached here.
     */
    override fun get(): Any? = (receiver as State<*>).value
}
