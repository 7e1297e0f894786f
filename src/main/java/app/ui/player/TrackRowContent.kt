/*
 * Bundles the arguments of an IconCaption call into a two-argument function object that takes a
 * Composer and an int. invoke passes the stored values and the composer on to IconCaption, with
 * the stored flags adjusted through ComposeChangedUtils.updateChangedFlags.
 */
package app.ui.player

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.textfield.ComposeChangedUtils
import androidx.compose.ui.text.TextStyle as FontWeightHolder
import app.ui4.IconCaption
import kotlin.Function2
import kotlin.jvm.internal.Lambda

class TrackRowContent(
    private val content: Modifier,
    private val title: String,
    private val index: Int,
    private val alpha: Float,
    private val selected: Boolean,
    private val durationMs: Long,
    private val positionMs: Long,
    private val colors: FontWeightHolder,
    private val elevation: Float,
    private val flags: Int,
    private val padding: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * flags or 1 forces bit 0 on before the update. For example, flags 6 becomes 7 and flags 7
     * stays 7.
     */
    override fun invoke(composer: Composer, nextButton: Int) =
        IconCaption(
            content,
            title,
            index,
            alpha,
            selected,
            durationMs,
            positionMs,
            colors,
            elevation,
            composer,
            ComposeChangedUtils.updateChangedFlags(flags or 1),
            padding
        )
}
