package app.ui3

/** A callback handed on as it is ([kind] tells the callers apart). */
class ForwardingAction(@Suppress("unused") private val kind: Int, private val callback: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (callback as (Any?) -> Any?).invoke(value)
}
