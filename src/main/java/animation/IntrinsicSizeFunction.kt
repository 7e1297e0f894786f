/*
 * Packs many small two-argument functions into one class: the entryCount fixed at construction
 * picks, on every call, whether invoke reads an intrinsic size of a Measurable, computes a
 * start-aligned offset, turns list, grid or text-field scroll state into a list of plain values,
 * runs a saveable registry's save, or returns a constant. The companion holds one shared instance
 * per selector. Each branch casts its arguments without checks, so arguments of the wrong type
 * throw ClassCastException.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation

import androidx.compose.ui.layout.Measurable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition as ScrollerPosition
import androidx.compose.foundation.lazy.grid.LazyGridState as GridState
import androidx.compose.foundation.lazy.grid.GridItemSpan as ItemSpan
import androidx.compose.foundation.lazy.LazyListState as ListState
import material.FixedSize
import material.SaveableValue
import androidx.compose.runtime.saveable.SaveableStateRegistry as StateRegistry
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * entryCount is read only as a branch selector; numbers that invoke does not match fall through to
 * 0f.
 */
class IntrinsicSizeFunction(val entryCount: Int) : (Any?, Any?) -> Any? {
    /**
     * The intrinsic query is chosen from entryCount alone, and value is passed through as the
     * constraint: 2, 5, 9, 10, 13, 17 and 23 ask max height, 3, 4, 7, 11, 12, 15 and 24 ask max
     * width, 6, 14 and 25 ask min height, and any other number, such as 8, 16 or 26, asks min
     * width.
     */
    fun measureIntrinsic(measurable: Measurable, value: Int): Int {
        when (this.entryCount) {
            2, 5, 9, 10, 13, 17, 23 -> return measurable.maxIntrinsicHeight(value)
            3, 4, 7, 11, 12, 15, 24 -> return measurable.maxIntrinsicWidth(value)
            6, 14, 25 -> return measurable.minIntrinsicHeight(value)
        }
        return measurable.minIntrinsicWidth(value)
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.entryCount) {
            0 -> return (second as ScrollerState).position
            // Aligns to the start edge: 0 for left-to-right, the full size otherwise.
            1 -> {
                val size = (first as Number).toInt()
                val layoutDirection = second as LayoutDirection
                // bias is -1 for Ltr and 1 otherwise, so a size of 7 gives (1 - 1) * 3.5 = 0 or (1
                // + 1) * 3.5 = 7.
                val bias = if (layoutDirection != LayoutDirection.Ltr) -1f * -1 else -1f
                return ((1 + bias) * (size / 2f)).roundToInt()
            }

            in 2..17 -> return measureIntrinsic(first as Measurable, (second as Number).toInt())
            // Saves the first visible index and its scroll offset as a two-element list, index
            // first; the grid branch uses the same shape.
            18 -> {
                val state = second as ListState
                return listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }

            // Ignores both arguments and always returns a span of one.
            19 -> return ItemSpan(1)
            20 -> {
                val state = second as GridState
                return listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }

            // An empty saved map becomes null, so there is nothing to store when no values are
            // registered.
            21 -> {
                val values = (second as StateRegistry).performSave()
                return if (values.isEmpty()) null else values
            }

            // Pairs the scroll offset with a flag that is true only for vertical orientation.
            22 -> {
                val position = second as ScrollerPosition
                return listOf(position.offset, position.orientation == Orientation.Vertical)
            }

            in 23..26 -> return measureIntrinsic(first as Measurable, (second as Number).toInt())
            // Ignores both arguments and builds a new FixedSize of 56 on every call.
            27 -> return FixedSize(56)
            28 -> return (second as SaveableValue).currentValue
        }
        // Any selector not matched above, such as the 29 of ZERO, yields 0f.
        return 0f
    }

    /**
     * Each constant holds only its selector number, so one instance serves every caller.
     */
    companion object {
        @JvmField val SAVE_SCROLLER_STATE = IntrinsicSizeFunction(0)
        @JvmField val ALIGN_START = IntrinsicSizeFunction(1)
        @JvmField val HORIZONTAL_MAX_HEIGHT_MAIN = IntrinsicSizeFunction(2)
        @JvmField val HORIZONTAL_MAX_HEIGHT_CROSS = IntrinsicSizeFunction(3)
        @JvmField val HORIZONTAL_MAX_WIDTH_MAIN = IntrinsicSizeFunction(4)
        @JvmField val HORIZONTAL_MAX_WIDTH_CROSS = IntrinsicSizeFunction(5)
        @JvmField val HORIZONTAL_MIN_HEIGHT_MAIN = IntrinsicSizeFunction(6)
        @JvmField val HORIZONTAL_MIN_HEIGHT_CROSS = IntrinsicSizeFunction(7)
        @JvmField val HORIZONTAL_MIN_WIDTH_MAIN = IntrinsicSizeFunction(8)
        @JvmField val HORIZONTAL_MIN_WIDTH_CROSS = IntrinsicSizeFunction(9)
        @JvmField val VERTICAL_MAX_HEIGHT_MAIN = IntrinsicSizeFunction(10)
        @JvmField val VERTICAL_MAX_HEIGHT_CROSS = IntrinsicSizeFunction(11)
        @JvmField val VERTICAL_MAX_WIDTH_MAIN = IntrinsicSizeFunction(12)
        @JvmField val VERTICAL_MAX_WIDTH_CROSS = IntrinsicSizeFunction(13)
        @JvmField val VERTICAL_MIN_HEIGHT_MAIN = IntrinsicSizeFunction(14)
        @JvmField val VERTICAL_MIN_HEIGHT_CROSS = IntrinsicSizeFunction(15)
        @JvmField val VERTICAL_MIN_WIDTH_MAIN = IntrinsicSizeFunction(16)
        @JvmField val VERTICAL_MIN_WIDTH_CROSS = IntrinsicSizeFunction(17)
        @JvmField val SAVE_LIST_STATE = IntrinsicSizeFunction(18)
        @JvmField val SINGLE_SPAN = IntrinsicSizeFunction(19)
        @JvmField val SAVE_GRID_STATE = IntrinsicSizeFunction(20)
        @JvmField val SAVE_REGISTRY_VALUES = IntrinsicSizeFunction(21)
        @JvmField val SAVE_SCROLLER_POSITION = IntrinsicSizeFunction(22)
        @JvmField val MAX_INTRINSIC_HEIGHT = IntrinsicSizeFunction(23)
        @JvmField val MAX_INTRINSIC_WIDTH = IntrinsicSizeFunction(24)
        @JvmField val MIN_INTRINSIC_HEIGHT = IntrinsicSizeFunction(25)
        @JvmField val MIN_INTRINSIC_WIDTH = IntrinsicSizeFunction(26)
        @JvmField val SAVE_CURRENT_VALUE = IntrinsicSizeFunction(28)
        @JvmField val ZERO = IntrinsicSizeFunction(29)
    }
}
