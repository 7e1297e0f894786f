@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.hitter.contextmenu.HitterContextMenuSheetHeader
import cards.Cards
import kz.brivarix.music.R
import models.SheetModel
import widgets.ContainerStyle

/** The kit's context menu sheets in their compiled form. */
object ContextMenuSheets {
    /**
     * A context menu sheet's content: the header of the model, the items (content, a column) in a
     * card of the style, and the cancel button (onDismiss). onItem and onExtra are the items' and
     * the header's actions, handed to the content through its own lambdas.
     */
    @JvmStatic
    fun sheetContent(
        modifier: Modifier, model: SheetModel, onDismiss: Function0<*>, style: ContainerStyle, listState: LazyListState,
        content: Function3<*, *, *, *>, onItem: Function1<*, *>, onExtra: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            Column(modifier.fillMaxWidth()) {
                HitterContextMenuSheetHeader(Modifier, model.thumbnail ?: model.icon, model.icon, model.title, model.subtitle)
                Cards.card(style, Modifier.fillMaxWidth().padding(horizontal = 16.dp), 0L, 0L, content, currentComposer, 0, 12)
                TextButton(onClick = { onDismiss() }, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                    Text(stringResource(R.string.action_cancel))
                }
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
