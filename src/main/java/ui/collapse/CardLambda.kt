/*
 * Captures the twelve values of one e6.a_2.b call and replays that call, in the same argument
 * order, each time invoke is called with a composer.
 */
package ui.collapse

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Recomposition entry of the card: re-invokes it with the captured arguments. */
class CardLambda(
    @JvmField val onClick: () -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val shape: androidx.compose.ui.graphics.Shape,
    @JvmField val border: y0.n_2,
    @JvmField val backgroundColor: Long,
    @JvmField val interactionSource: q.v_2,
    @JvmField val elevation: Float,
    @JvmField val indication: s.m_2,
    @JvmField val content: Function2<*, *, *>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the flag word is altered: bit 0 of the captured changed value is forced on, so 0x30
        // reaches a0.j1_2.g0 as 0x31; defaults is passed as stored.
        e6.a_2.b(
            onClick, modifier, enabled, shape, border, backgroundColor, interactionSource, elevation,
            indication, content, composer, a0.j1_2.g0(this.changed or 1), defaults,
        )
    }
}
