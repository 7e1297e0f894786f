/*
 * A one-argument function that ignores its input and returns 100.
 */
package app.details

object DefaultPageSize : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = 100
}
