package o

/** A click callback of the main search results handed on as it is ([kind] 21 to 23 name them). */
class y_2(@Suppress("unused") private val kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = callback(value)
}
