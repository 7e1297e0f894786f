/*
 * Captures the arguments of one ContextMenuSheet.errorSheet call, including the Throwable and the
 * retry callback, and replays them when invoked with a Composer.
 */
package app.ui.model

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import widgets.ContextMenuSheet
import kotlin.jvm.internal.Lambda

class ErrorContentLambda(
    private val modifier: Modifier,
    private val error: Throwable,
    private val titleSize: Long,
    private val messageSize: Long,
    private val iconSize: Long,
    private val titleStyle: TextStyle,
    private val messageStyle: TextStyle,
    private val onRetry: Function0<Unit>,
    private val changed: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The Int argument is unused; changed gets its lowest bit set and passes through
     * updateChangedFlags, while defaultMask is forwarded as captured.
     */
    override fun invoke(composer: Composer, i: Int) {
        ContextMenuSheet.errorSheet(
            modifier,
            error,
            titleSize,
            messageSize,
            iconSize,
            titleStyle,
            messageStyle,
            onRetry,
            composer,
            updateChangedFlags(changed or 0x1),
            defaultMask
        )
    }
}
