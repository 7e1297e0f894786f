/*
 * Captures the arguments shared by ContextMenuSheet.itemSheet and ContextMenuSheet.simpleSheet
 * and, when invoked with a Composer, calls one of them depending on variant. Both calls receive
 * the same values in the same order, and only the cast of content differs.
 */
package app.ui.model

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import widgets.ContextMenuSheet
import kotlin.jvm.internal.Lambda

/**
 * content is typed as Function<*> because its arity depends on variant: a three-argument function
 * for variant 0 and a no-argument function otherwise.
 */
class VariantSwitchLambda(
    private val modifier: Modifier,
    private val title: String,
    private val painter: String,
    private val icon: Painter,
    private val tint: Long,
    private val label: Long,
    private val containerColor: Long,
    private val contentColor: TextStyle,
    private val action: TextStyle,
    private val content: Function<*>,
    private val secondaryText: Int,
    private val onClick: Int,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Only variant 0 selects itemSheet, and any other value, not just 1, selects simpleSheet.
        // If content lacks the arity the chosen branch casts to, the cast throws
        // ClassCastException.
        when (variant) {
            0 -> ContextMenuSheet.itemSheet(
                modifier,
                title,
                painter,
                icon,
                tint,
                label,
                containerColor,
                contentColor,
                action,
                content as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(secondaryText or 0x1),
                onClick
            )

            else -> ContextMenuSheet.simpleSheet(
                modifier,
                title,
                painter,
                icon,
                tint,
                label,
                containerColor,
                contentColor,
                action,
                content as Function0<*>,
                composer,
                updateChangedFlags(secondaryText or 0x1),
                onClick
            )
        }
    }
}
