// Stand-in for a minified library bag: compose foundation's rememberLazyListState, LazyRow and
// LazyColumn in their compiled form (parameters, composer, changed flags, defaults mask).
@file:Suppress("UNCHECKED_CAST")

package lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * lazyRow and lazyColumn ignore their changed argument, running the block with 0 as its flags, and
 * treat a null argument as defaulted even when its defaults bit is clear.
 */
object LazyDsl {
    @JvmStatic
    fun rememberLazyListState(composer: Composer): LazyListState {
        val block: @Composable () -> LazyListState = { rememberLazyListState() }
        return (block as (Composer, Int) -> LazyListState).invoke(composer, 0)
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content). */
    @JvmStatic
    fun lazyRow(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Unlike LazyRow, whose default arrangement is Arrangement.End when reverseLayout is true,
        // this default is always Arrangement.Start.
        val block: @Composable () -> Unit = {
            LazyRow(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = if (defaults and 8 != 0) false else reverseLayout,
                horizontalArrangement = if (defaults and 0x10 != 0 || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                verticalAlignment = if (defaults and 0x20 != 0 || verticalAlignment == null) Alignment.Top else verticalAlignment,
                flingBehavior = if (defaults and 0x40 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults and 0x80 != 0) true else userScrollEnabled,
                content = content,
            )
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Likewise always Arrangement.Top here, where LazyColumn's default turns to
        // Arrangement.Bottom when reverseLayout is true.
        val block: @Composable () -> Unit = {
            LazyColumn(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = if (defaults and 8 != 0) false else reverseLayout,
                verticalArrangement = if (defaults and 0x10 != 0 || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                horizontalAlignment = if (defaults and 0x20 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (defaults and 0x40 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults and 0x80 != 0) true else userScrollEnabled,
                content = content,
            )
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
