/*
 * Fills a lazy list with twenty placeholder rows numbered 0 to 19.
 */
package app.details

import androidx.compose.foundation.lazy.LazyListScope

object LazyColumnItemsBuilder : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val count = 20
        var index = 0
        while (true) {
            if (index >= count) break
            // A fresh val on each pass, because lambdas that captured the var index would all read
            // 20.
            val itemIndex = index
            scope.item(
                content = { PlaceholderItem(itemIndex) },
            )
            index++
        }
    }
}
