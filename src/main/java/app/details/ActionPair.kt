/*
 * Refreshes two paged item lists, first items and then otherItems, whenever invoked; every kind
 * value takes this same path.
 */
package app.details

import paging.PagedItems

class ActionPair(
    val items: PagedItems,
    val otherItems: PagedItems,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> runActions()
            else -> runActions()
        }
    }

    fun runActions() {
        when (kind) {
            0 -> {
                items.refresh()
                otherItems.refresh()
            }
            else -> {
                items.refresh()
                otherItems.refresh()
            }
        }
    }
}
