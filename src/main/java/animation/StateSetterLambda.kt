/*
 * One setter callback whose kind chooses how the incoming value is written into a single
 * MutableState. The value may be stored after a type cast, wrapped with a true flag as a Pair
 * around a Track, copied as a Configuration, or turned into a root position. Kinds 14 and 15, and
 * any kind outside 0..20, throw.
 */
package animation

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize
import app.model.Track

class StateSetterLambda(
    private val modelImpl: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(d: Any?) {
        when (kind) {
            // The stored value is the position in root coordinates, not the local offset.
            0 -> modelImpl.value = (d as LayoutCoordinates).positionInRoot()

            // Each cast throws ClassCastException if the argument has a different type, and the
            // state is then left unchanged.
            1 -> modelImpl.value = d as List<*>

            // A copy is stored, so later changes to the passed Configuration do not reach the
            // state.
            2 -> modelImpl.value = Configuration(d as Configuration)

            // Every Track kind (3, 7, 11, 13 and 16 to 19) stores the same shape, the pair true to
            // the track.
            3 -> modelImpl.value = Pair(true, d as Track)

            4 -> modelImpl.value = d as Boolean

            5 -> modelImpl.value = d as IntSize

            6 -> modelImpl.value = d as Boolean

            7 -> modelImpl.value = Pair(true, d as Track)

            8 -> modelImpl.value = d as IntSize

            9 -> modelImpl.value = d as String

            10 -> modelImpl.value = d as String

            11 -> modelImpl.value = Pair(true, d as Track)

            12 -> modelImpl.value = d as Boolean

            13 -> modelImpl.value = Pair(true, d as Track)

            16 -> modelImpl.value = Pair(true, d as Track)

            17 -> modelImpl.value = Pair(true, d as Track)

            18 -> modelImpl.value = Pair(true, d as Track)

            19 -> modelImpl.value = Pair(true, d as Track)

            20 -> modelImpl.value = d as Boolean

            else -> throw IllegalArgumentException("StateSetterLambda kind $kind is left out of the build: see StateSetterLambda.lib.kt")
        }
    }
}
