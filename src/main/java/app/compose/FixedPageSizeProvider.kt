/*
 * Returns 100 for every index; LazyColumnContent passes it to rc.e_2.l1.
 */
package app.compose

object FixedPageSizeProvider : (Int) -> Int {
    override fun invoke(index: Int) = 100
}
