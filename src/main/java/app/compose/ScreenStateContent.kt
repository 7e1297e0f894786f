/*
 * Wraps a TrackList call as a (composer, flags) function, with the constructor arguments stored in
 * shared generic slots. The public constructors fill those slots in different orders. invoke casts
 * them back according to the variant, so the slot order and the casts must agree. The stored flags
 * are ORed with 1 and passed through j1_2.g0 before the call.
 */
package app.compose

import app.textfield.j1_2
import app.compose.DownloadedScreen as DownloadedScreenKt
import androidx.compose.foundation.lazy.LazyListState as d0_2

class ScreenStateContent private constructor(
    private val variant: Int,
    private val size: Float,
    private val first: Any,
    private val second: Any,
    private val valueCallback: Function1<*, *>,
    private val action: Function0<*>,
    private val extraCallback: Function<*>,
    private val flag: Boolean,
    private val changedFlags: Int,
) : Function2<h0.i_2, Int, Unit> {

    constructor(
        size: Float,
        text: String,
        secondaryText: String,
        valueCallback: Function1<*, *>,
        action: Function0<*>,
        secondaryAction: Function0<*>,
        flag: Boolean,
        changedFlags: Int,
    ) : this(2, size, text, secondaryText, valueCallback, action, secondaryAction, flag, changedFlags)

    /**
     * Here items goes in first, listState in second, onItemClick in valueCallback and onItemMenu
     * in extraCallback. The caller supplies the variant.
     */
    constructor(
        items: e4.d_2<*>,
        listState: d0_2,
        size: Float,
        onItemClick: Function1<*, *>,
        onItemMenu: Function1<*, *>,
        action: Function0<*>,
        flag: Boolean,
        changedFlags: Int,
        variant: Int,
    ) : this(variant, size, items, listState, onItemClick, action, onItemMenu, flag, changedFlags)

    override fun invoke(p1: h0.i_2, p2: Int) {
        when (variant) {
            // Only variant 0 reaches TrackList. extraCallback is cast back to Function1 because
            // this slot holds onItemMenu.
            0 -> DownloadedScreenKt.TrackList(first as e4.d_2<*>, second as d0_2, size, valueCallback, extraCallback as Function1<*, *>, action, flag, p1, j1_2.g0(changedFlags or 1))
            else -> throw IllegalArgumentException("ScreenStateContent kind $variant is left out of the build: see ScreenStateContent.lib.kt")
        }
    }
}
