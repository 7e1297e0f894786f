/*
 * Maps any grid index to the fixed value 100.
 */
package app.grid.screens

object ReturnHundred : Function1<Int, Int> {
    override fun invoke(index: Int) = 100
}
