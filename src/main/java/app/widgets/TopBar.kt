/*
 * Draws a full-width, 56 dp high top bar in Compose from its compiled-call arguments. The title
 * fills the width beside the actions, and bits of defaults switch parts of the bar off. The
 * composable block is built first, then run against the caller's composer.
 */
@file:Suppress("UNCHECKED_CAST")

package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The top bar of a screen: the title slot filling the bar and the trailing actions. Compiled form:
 * modifier, elevation, backgroundColor (packed colour), contentColor, title (a composable),
 * actions (a RowScope composable), composer, changed flags and the defaults mask.
 */
fun TopBar(
    modifier: Modifier?,
    elevation: Float,
    backgroundColor: Long,
    contentColor: Any?,
    title: Function2<*, *, *>,
    actions: Function3<*, *, *, *>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Bits of defaults: 4 makes the background transparent instead of the packed colour, 2 drops
    // the shadow. For example, defaults 6 gives a flat, transparent bar.
    val block: @Composable () -> Unit = {
        val background = if (defaults and 4 != 0) Color.Transparent else Color(backgroundColor.toULong())
        Row(
            (modifier ?: Modifier)
                .shadow(if (defaults and 2 != 0) 0.dp else elevation.dp)
                .background(background)
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title box takes weight 1f, which pushes the actions to the bar's end.
            Box(Modifier.weight(1f)) { (title as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
            // Actions are drawn only when given and bit 0x20 of defaults is clear; for example,
            // defaults 0x20 shows the title alone.
            if (actions != null && defaults and 0x20 == 0) {
                // Both branches pass the Row's scope as receiver; a ComposableLambda is called
                // through its own invoke.
                if (actions is ComposableLambda) actions.invoke(this, currentComposer, 0)
                else (actions as Function3<RowScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
            }
        }
    }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}
