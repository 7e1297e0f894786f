/*
 * Wraps a content callback so it can be called as a two-argument composable. It draws the callback
 * with ScreenComposables when variant is 0 and with SectionComposables for any other variant.
 */
package app.grid.screens

import androidx.compose.runtime.Composer
import app.textfield.ComposeChangedUtils
import app.core.UnitValue
import app.functions.BiCallback
import app.functions.ValueCallback
import app.player.compose.ScreenComposables
import app.sections.SectionComposables
import kotlin.jvm.internal.Lambda

class ContentDelegateLambda(
    @JvmField val sortOption: Int,
    @JvmField val variant: Int,
    @JvmField val content: ValueCallback
) : Lambda<Any?>(2), BiCallback {
    /**
     * The i argument is ignored. sortOption, with bit 0 forced on, goes through
     * updateChangedFlags, so 6 becomes 7 and 0 becomes 1.
     */
    fun renderContent(composer: Composer, i: Int) {
        when (variant) {
            0 -> ScreenComposables.renderWithCallback(
                content,
                composer,
                ComposeChangedUtils.updateChangedFlags(sortOption or 1)
            )

            else -> SectionComposables.renderWithCallback(
                content,
                composer,
                ComposeChangedUtils.updateChangedFlags(sortOption or 1)
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return UnitValue.INSTANCE
    }
}
