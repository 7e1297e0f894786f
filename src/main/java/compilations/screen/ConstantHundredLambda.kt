/*
 * Function object that ignores its Int argument and always returns 100.
 */
package compilations.screen

object ConstantHundredLambda : (Int) -> Int {
    override operator fun invoke(p1: Int): Int {
        return 100
    }
}
