/*
 * Maps any index to the constant 100, whatever the index is.
 */
package app.flags

private object FixedKey100 : (Int) -> Int {
    override fun invoke(index: Int) = 100
}
