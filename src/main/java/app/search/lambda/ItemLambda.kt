package app.search.lambda

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The menu button at the end of a search result: a tap hands the result's [item] to
 * [onItemAction]. A composable lambda; [kind] tells the results apart.
 */
class ItemLambda(
    private val onItemAction: (Any?, Any?, Any?) -> Any?,
    @Suppress("unused") private val kind: Int,
    private val item: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            IconButton(onClick = { onItemAction(item, null, null) }) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
        }
        // Without the caller's flags: the remembered lambda that runs this one stays the same for a new
        // item, and its "unchanged" flags would keep the button that hands on the earlier item.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
