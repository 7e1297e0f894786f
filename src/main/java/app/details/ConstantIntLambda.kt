/*
 * Maps any integer to one fixed key and ignores the argument.
 */
package app.details

object ConstantIntLambda : (Int) -> Any {
    override fun invoke(@Suppress("UNUSED_PARAMETER") item: Int): Any = KEY

    private const val KEY = 102
}
