/*
 * Renders the error state of the search results as a three-argument composable function object.
 * The error and the pending item list are fixed at construction, and the scope argument is
 * ignored. Each invoke builds the composable body and runs it on the given composer with its
 * changed flags. Both branches hand the same error to ContextMenuSheet.showError and wrap
 * pendingItems in a new ResultCollector. They differ only in the collector's tag and the layout
 * around it.
 */
package search.engine.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.ResultCollector
import app.theme.ButtonColors
import app.theme.HeadingTextStyles
import app.widgets.ContextMenuSheet
import kz.brivarix.music.R
import kotlin.jvm.internal.Lambda

/**
 * Error content of the search results list: the full list placeholder (kind 0)
 * or the partial error header followed by the error details (any other kind).
 */
class SearchErrorPlaceholder(
    private val error: Throwable,
    private val pendingItems: List<Any?>,
    private val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun `invoke`(scope: Any?, composer: Composer, changed: Int) {
        // The body is composable: it runs as a composable lambda on the composer handed in.
        val body: @Composable () -> Unit = { when (kind) {
            // Full placeholder, kept at least 276 dp tall even when the message is short; its
            // collector is tagged 2.
            0 -> ContextMenuSheet.showError(
                modifier = Modifier.defaultMinSize(minHeight = 276.dp),
                error = error,
                alternatives = ResultCollector(pendingItems, 2),
            )
            else -> {
                // Partial error: a centred column with 24 dp above and below, holding the heading
                // and then the details; its collector is tagged 3.
                Column(
                    modifier = Modifier.padding(vertical = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.search_partial_error_title),
                        color = ButtonColors.backgroundColor,
                        textAlign = TextAlign.Center,
                        style = HeadingTextStyles.heading2Style,
                    )
                    ContextMenuSheet.showError(
                        error = error,
                        alternatives = ResultCollector(pendingItems, 3),
                    )
                }
            }
        } }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
