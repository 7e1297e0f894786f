/*
 * Always answers false; PagingItemsContent passes it to b9.r_2.M.
 */
package app.compose

object FalseProvider : () -> Boolean {
    override fun invoke() = false
}
