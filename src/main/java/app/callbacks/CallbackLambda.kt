package app.callbacks

/**
 * A callback that hands its argument on to another one; kind tells the call sites apart (18: the
 * home's compilation, 19: its genre navigation).
 */
class CallbackLambda(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            18, 19 -> callback(value)
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}
