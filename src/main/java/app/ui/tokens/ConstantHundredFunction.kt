/*
 * Ignores its integer argument and always returns 100.
 */
package app.ui.tokens

object ConstantHundredFunction : (Int) -> Int {
    override fun invoke(value: Int): Int = 100
}
