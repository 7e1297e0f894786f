/*
 * Always returns null; PagingItemsContent passes it to b9.r_2.M.
 */
package app.compose

object NullProvider : () -> Any? {
    override fun invoke(): Any? = null
}
