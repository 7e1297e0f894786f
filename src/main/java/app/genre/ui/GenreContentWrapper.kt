/*
 * Composable lambda that renders GenreCollage when caseIndex is 0 and GenreCollageReversed for any
 * other value, passing both the same modifier and the same three slots.
 */
package app.genre.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.genre.collage.GenreCollage
import app.genre.collage.GenreCollageReversed

class GenreContentWrapper(
    val modifier: Modifier,
    val slot1: () -> Unit,
    val slot2: () -> Unit,
    val slot3: () -> Unit,
    val changed: Int,
    val caseIndex: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), kotlin.jvm.functions.Function2<Composer, Int, Unit> {

    fun renderContent(composer: Composer, changed: Int) {
        when (caseIndex) {
            // Uses the stored changed value, with bit 0 forced on, as the input to a0.j1_2.g0.
            0 -> GenreCollage(modifier, slot1, slot2, slot3, composer, a0.j1_2.g0(this.changed or 1))
            else -> GenreCollageReversed(modifier, slot1, slot2, slot3, composer, a0.j1_2.g0(this.changed or 1))
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1,p2)
    }
}
