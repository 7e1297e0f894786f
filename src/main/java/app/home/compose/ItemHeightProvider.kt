package app.home.compose

/**
 * Returns 150 for any index.
 */
object ItemHeightProvider : (Int) -> Int {
    /**
     * The index is ignored, so every item gets the same value, 150.
     */
    override fun invoke(p1: Int): Int = 150
}
