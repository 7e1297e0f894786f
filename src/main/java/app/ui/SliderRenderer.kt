/*
 * Captures the arguments for k_2.p and, as a function taking a Composer, replays that call with
 * whichever composer it is given.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.textfield.ComposeChangedUtils
import kotlin.jvm.internal.k_2
import androidx.compose.ui.Modifier as n_2

class SliderRenderer(
    val handler: n_2,
    val d: Long,
    val res: Long,
    val imageId: Float,
    val w: Float,
    val isText: Function3<Any?, Any?, Any?, Unit>,
    val changed: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(receiver: Composer, id: Int) {
        // The id argument is unused. The changed value gets its lowest bit set before
        // updateChangedFlags, e.g. 6 becomes 7.
        k_2.p(
            handler,
            d,
            res,
            imageId,
            w,
            isText,
            receiver,
            ComposeChangedUtils.updateChangedFlags(changed or 0x1),
            default
        )
    }
}
