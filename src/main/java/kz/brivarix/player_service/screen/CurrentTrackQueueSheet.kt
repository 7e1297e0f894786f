/*
 * Builds the body of a column-scoped sheet as a three-argument function object that can stand in
 * for a composable column content lambda. Invoking it emits a fixed top gap and then a
 * CompositionLocalProvider that sets LocalContentColor from the stored color. The provider's
 * content is a ScreenContentLambda that holds the remaining constructor values and is wrapped
 * through composableLambda with the composer that invoke receives.
 */
package kz.brivarix.player_service.screen

import action.RetryAction
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.ColumnScope as CardScope
import list.QueueListState
import app.model.Track
import theme.LocalContentColor
import theme.SheetShape
import app.ui3.ScreenContentLambda

/**
 * Содержимое `HitterBottomSheetDialog` с текущей очередью: отступ сверху и контент,
 * которому через [CompositionLocalProvider] передаётся цвет [backgroundColor].
 */
internal class CurrentTrackQueueSheet(
    private val backgroundColor: Long,
    private val sheetShape: SheetShape,
    private val tracks: List<Track>,
    private val sheetState: QueueListState,
    private val onTrackSelected: (Track) -> Unit,
    private val onDismiss: (Track) -> Unit,
    private val onRetry: RetryAction,
    private val parentChanged: Int,
) : Lambda(3), (CardScope, Composer, Int) -> Unit {

    /**
     * Within the caller's column the Spacer is emitted first, so the 8 dp gap sits above the
     * provided content; swapping the two calls would move the gap below it.
     */
    @Composable
    override fun invoke(p1: CardScope, composer: Composer, changed: Int) {
        Spacer(modifier = Modifier.height(8.dp))
        // The Color is made from the Long's bits through toULong, so the stored value must already
        // be in Color's packed format.
        CompositionLocalProvider(
            LocalContentColor provides Color(backgroundColor.toULong()),
            content = composableLambda(
                composer,
                1731492482,
                true,
                ScreenContentLambda(
                    sheetShape,
                    tracks,
                    sheetState,
                    onTrackSelected,
                    onDismiss,
                    onRetry,
                    parentChanged,
                    5,
                ),
            ),
        )
    }
}
