/*
 * Returns 101 for any index and ignores the argument.
 */
package ui

object Const101Lambda : (Int) -> Int {
    override fun invoke(index: Int): Int = 101
}
