/*
 * Maps any Int to 100 and ignores its argument.
 */
package app.details

object ConstantHundredLambda : (Int) -> Int {
    override fun invoke(it: Int): Int = 100
}
