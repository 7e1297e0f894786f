/*
 * Draws app bar titles from a title supplier and a collapsed flag, reading both again on each
 * composition; the text shows only while not collapsed, because the flag is inverted, so a
 * collapsed value of true passes false.
 */
package ui.collapse

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.layout.CardScope
import app.player.compose.ScreenComposables

internal class AppBarTitleContent(
    val titleProvider: () -> String,
    val isCollapsed: State<Boolean>,
    private val mode: Int,
) : Function3<CardScope, Composer, Int, Unit> {
    override operator fun invoke(p1: CardScope, p2: Composer, p3: Int) {
        renderAppBar(p1, p2)
    }

    private fun renderAppBar(p1: CardScope, p2: Composer) {
        ScreenComposables.appBarTitles(
            null,
            titleProvider(),
            null,
            0L,
            0L,
            !isCollapsed.value,
            null,
            p2,
            0,
            93,
        )
    }
}
