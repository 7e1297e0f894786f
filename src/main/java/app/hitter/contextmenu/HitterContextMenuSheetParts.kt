/*
 * Declares two composables for a context menu bottom sheet: a header row with thumbnail, title and
 * subtitle, and an items column that ends in a cancel button. The cancel button first hides the
 * sheet in a coroutine and only then calls onDismiss.
 */
package app.hitter.contextmenu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import kz.brivarix.music.R

/** Header of a context menu sheet: the thumbnail (the placeholder until it loads), title and subtitle. */
@Composable
internal fun HitterContextMenuSheetHeader(
    modifier: Modifier,
    thumbnailData: Any,
    placeholder: Painter,
    title: String,
    subtitle: String,
) {
    // The 16.dp horizontal padding matches the cancel button's, so header and footer line up.
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The same placeholder serves for loading, error and fallback, so the 56.dp slot always
        // shows an image even if thumbnailData fails to load.
        AsyncImage(
            model = thumbnailData,
            contentDescription = null,
            placeholder = placeholder,
            error = placeholder,
            fallback = placeholder,
            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(4.dp)),
        )
        Spacer(Modifier.width(12.dp))
        Column {
            // Title and subtitle each keep to one line with an ellipsis, so long text never makes
            // the header taller.
            Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The menu items of a context menu sheet, then a cancel button that hides the sheet and dismisses it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.HitterContextMenuSheetItems(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // hide() suspends, so the click handler needs this remembered scope; its jobs are cancelled
    // when the items leave composition.
    val scope = rememberCoroutineScope()
    content()
    // onDismiss runs in invokeOnCompletion, after the hide animation ends or its job is cancelled,
    // so the caller removes the sheet only once it has slid away.
    TextButton(
        onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(stringResource(R.string.action_cancel))
    }
}
