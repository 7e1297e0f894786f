/*
 * Adds paging items to a lazy grid from a coroutine scope and an error, with the block and
 * placeholder chosen by kind. invoke forwards both to Content, which calls lazyGridItems on the
 * scope with the stored PagingItems and a placeholder wrapping ItemPlaceholderContent built from
 * the throwable and the stored ItemProvider.
 */
package app.grid.screens

import app.composables.ErrorPlaceholderProvider
import app.items.ItemProvider
import app.lambdas.composableLambda
import app.lists.lazyGridItems
import kotlinx.coroutines.CoroutineScope
import app.paging.PagingItems

class CrossFadeErrorLambda(
    val items: PagingItems,
    val state: ItemProvider,
    val kind: Int,
) : Function2<CoroutineScope, Throwable, Unit> {
    /**
     * The parameter items is the Throwable and shadows the property, so the paging list must be
     * read as this.items; kinds other than 0 and 1 use ErrorPlaceholderProvider with placeholder
     * variant 12.
     */
    fun Content(content: CoroutineScope, items: Throwable) {
        when (kind) {
            0 -> content.lazyGridItems(
                list = this.items,
                block = ErrorLabel,
                placeholderContent = composableLambda(
                    -174059613,
                    ItemPlaceholderContent(items, state, 1),
                    true
                ),
            )

            1 -> content.lazyGridItems(
                list = this.items,
                block = app.details.ErrorSupplier,
                placeholderContent = composableLambda(
                    420668802,
                    ItemPlaceholderContent(items, state, 4),
                    true
                ),
            )

            else -> content.lazyGridItems(
                list = this.items,
                block = ErrorPlaceholderProvider,
                placeholderContent = composableLambda(
                    1896452364,
                    ItemPlaceholderContent(items, state, 12),
                    true
                ),
            )
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Throwable) {
        Content(p1, p2)
    }
}
