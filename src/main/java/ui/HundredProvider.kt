/*
 * Returns 100; LazyColumnContent passes it as its header item's contentType.
 */
package ui

object HundredProvider : () -> Int {
    override fun invoke(): Int = 100
}
