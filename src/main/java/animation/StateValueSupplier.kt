/*
 * Reads one State and returns its value shaped by kind. The result may be a cast to Offset or
 * Boolean, a check of whether an Offset is specified, lazy list or grid interval content built
 * from a stored scope lambda, the result of a stored function, or a number as Float, in some kinds
 * inverted. Kind 2 throws, and kinds outside 0..23 fall through to the Boolean cast. The
 * suppressions allow calls to the library-internal interval content constructors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

@Suppress("UNCHECKED_CAST")
class StateValueSupplier(
    private val state: State<*>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                state.value as Offset
            }

            // Returns false for Offset.Unspecified, which lets callers tell a real position from
            // the unset marker.
            1 -> {
                (state.value as Offset).isSpecified
            }

            2 -> throw IllegalArgumentException("StateValueSupplier kind $kind is left out of the build: see StateValueSupplier.lib.kt")

            3 -> {
                // A new interval content object is built on every call; nothing is cached between
                // reads.
                LazyListIntervalContent(state.value as LazyListScope.() -> Unit)
            }

            4 -> {
                LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
            }

            // The stored function runs on each read, so the result reflects the moment of the
            // call.
            5 -> {
                (state.value as () -> Any?).invoke()
            }

            6 -> {
                state.value as Boolean
            }

            7 -> {
                state.value as Offset
            }

            8 -> {
                state.value as Offset
            }

            // The value is returned without a cast, so any type, including null, passes through.
            9 -> {
                state.value
            }

            10 -> {
                state.value as Boolean
            }

            11 -> {
                state.value
            }

            12 -> {
                state.value as Boolean
            }

            13 -> {
                state.value
            }

            14 -> {
                state.value
            }

            15 -> {
                state.value as Boolean
            }

            16 -> {
                state.value as Boolean
            }

            17 -> {
                state.value as Boolean
            }

            18 -> {
                // Inverts a fraction: a stored 0.25 gives 0.75 and a stored 1 gives 0; any Number
                // subtype is accepted through toFloat.
                1 - (state.value as Number).toFloat()
            }

            19 -> {
                (state.value as Number).toFloat()
            }

            20 -> {
                1 - (state.value as Number).toFloat()
            }

            21 -> {
                (state.value as Number).toFloat()
            }

            22 -> {
                state.value as Boolean
            }

            23 -> {
                state.value as Boolean
            }

            else -> {
                // Negative kinds and kinds above 23 end up here, so the state must hold a Boolean
                // or the cast throws.
                state.value as Boolean
            }
        }
    }

}
