package app.ui3

/**
 * A click handed on to [callback] as the id of what was clicked, which the routes take: kind 15 an
 * artist's, kind 16 a compilation's (the genre details rows); any other kind hands the value on as
 * it is.
 */
class ForwardingAction(private val kind: Int, private val callback: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (callback as (Any?) -> Any?).invoke(
        when (kind) {
            15 -> (value as app.model.Artist).id
            16 -> (value as app.model.Compilation).id
            else -> value
        }
    )
}
