/*
 * Adds paging items to a lazy grid from a coroutine scope, with a placeholder built by
 * PlaceholderLambda from the stored tag, index and title. invoke forwards the scope to emitItems,
 * which picks the block and the PlaceholderLambda variant by kind.
 */
package app.grid.screens

import app.lambdas.composableLambda
import app.lists.lazyGridItems
import kotlinx.coroutines.CoroutineScope
import app.paging.PagingItems

class CrossFadeItemsLambda(
    val items: PagingItems,
    val tag: String,
    val title: String,
    val index: Int,
    val kind: Int,
) : Function1<CoroutineScope, Unit> {
    /**
     * The parameter items is the scope and shadows the property, hence this.items for the list;
     * kind 0 gives variant 0 with Placeholder, any other kind gives variant 1 with
     * app.details.PlaceholderProvider.
     */
    fun emitItems(items: CoroutineScope) {
        when (kind) {
            0 -> {
                items.lazyGridItems(
                    list = this.items,
                    block = Placeholder,
                    placeholderContent = composableLambda(
                        -1518021280,
                        PlaceholderLambda(tag, index, 0, title),
                        true
                    )
                )
            }

            else -> {
                items.lazyGridItems(
                    list = this.items,
                    block = app.details.PlaceholderProvider,
                    placeholderContent = composableLambda(
                        1707530085,
                        PlaceholderLambda(tag, index, 1, title),
                        true
                    )
                )
            }
        }
    }

    override fun invoke(p1: CoroutineScope) {
        emitItems(p1)
    }
}
