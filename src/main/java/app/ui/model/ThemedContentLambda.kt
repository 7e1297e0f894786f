/*
 * Stores the arguments of one IconPlaceholders.centerIconPlaceholder call and repeats that call
 * when invoked with a Composer.
 */
package app.ui.model

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import icons.IconPlaceholders
import kotlin.jvm.internal.Lambda

class ThemedContentLambda(
    private val modifier: Modifier,
    private val size: Float,
    private val painter: Painter,
    private val label: Long,
    private val textColor: Long,
    private val secondaryText: Int,
    private val onClick: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The Ints secondaryText and onClick feed the flag arguments: the first gets its lowest bit
     * set and passes through updateChangedFlags, the second is passed as is, and the Int argument
     * is ignored.
     */
    override fun invoke(composer: Composer, i: Int) {
        IconPlaceholders.centerIconPlaceholder(
            modifier,
            size,
            painter,
            label,
            textColor,
            composer,
            updateChangedFlags(secondaryText or 0x1),
            onClick
        )
    }
}
