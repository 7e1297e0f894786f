/*
 * Returns the parent's item at the given index when hasTheme is true, and null otherwise.
 */
package app.ui.theme

import app.database.ItemProvider

class ConditionalLookup(
    val hasTheme: Boolean,
    val parent: ItemProvider,
    val entryCount: Int
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        if (hasTheme) {
            return parent.get(index)
        }
        return null
    }
}
