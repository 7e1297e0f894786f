/*
 * Fills a lazy list with twenty song placeholder rows, used as the compilation's loading content.
 */
package compilations.screen

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.SongItemPlaceHolder

internal object PlaceholderItemsBuilder : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        repeat(20) {
            scope.item {
                SongItemPlaceHolder()
            }
        }
    }
}
