/*
 * Holds every argument of one ContextMenuSheet.contextItem call so the call can be repeated later
 * as a two-argument function of a Composer and an Int. The constructor captures the values once,
 * and invoke replays them unchanged apart from the flag words.
 */
package app.ui.model

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import widgets.ContextMenuSheet
import kotlin.jvm.internal.Lambda

class ComponentLambda(
    private val modifier: Modifier,
    private val text: String,
    private val subtitle: String,
    private val insets: Painter,
    private val interaction: Boolean,
    private val color: Long,
    private val connectionState: Long,
    private val accentColor: Long,
    private val json: TextStyle,
    private val mutableInteractionsFlow: TextStyle,
    private val contextMenuArea: String,
    private val secondaryText: Painter,
    private val onClick: Boolean,
    private val onAction: Function0<Unit>,
    private val requestKey: Int,
    private val changedFlags: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The Int argument is ignored; only the composer passed in is combined with the captured
     * values.
     */
    override fun invoke(composer: Composer, i: Int) {
        // requestKey gets its lowest bit set before going through updateChangedFlags, changedFlags
        // goes through updateChangedFlags unchanged, and defaultMask is forwarded as captured.
        ContextMenuSheet.contextItem(
            modifier,
            text,
            subtitle,
            insets,
            interaction,
            color,
            connectionState,
            accentColor,
            json,
            mutableInteractionsFlow,
            contextMenuArea,
            secondaryText,
            onClick,
            onAction,
            composer,
            updateChangedFlags(requestKey or 0x1),
            updateChangedFlags(changedFlags),
            defaultMask
        )
    }
}
