/*
 * Maps any index to 102; LazyRowContent uses it as the content type.
 */
package app.flags

internal object FixedKey102 : (Int) -> Int {
    override fun invoke(index: Int) = 102
}
