@file:Suppress("UNCHECKED_CAST")

package sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/** The items of a context menu sheet inside its card ([kind] 1): the given column content. */
class SheetItemsLambda(
    private val items: Function3<*, *, *, *>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (items as Function3<ColumnScope, Composer, Int, Unit>).invoke(scope, composer, (this.changed shr 6) and 0xe or 6)
    }
}
