// Stand-in for minified library bags of the Compose runtime and compose-foundation: state
// factories, the LazyRow composable and the remembered list state, called by desugared code that
// holds the composer.
@file:JvmName("ComposeFactoriesKt")

package app.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposeFactories {
    @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, ..., content) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun lazyRow(
        changed: Int,
        defaults: Int,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?,
        unused: Any?,
        contentPadding: PaddingValues,
        horizontalArrangement: Arrangement.Horizontal,
        state: LazyListState,
        composer: Composer,
        modifier: Modifier,
        content: Function1<*, *>,
        reverseLayout: Boolean,
        userScrollEnabled: Boolean,
    ) {
        // Unlike LazyRow, which applies reverseLayout, flingBehavior and userScrollEnabled, this
        // stub drops all three, so the row lays out forward, flings with the default behavior and
        // accepts user scrolling whatever the caller passes.
        val block: @Composable () -> Unit = {
            LazyRow(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment ?: Alignment.Top,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (block as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

object ListStates {
    /** rememberLazyListState() */
    @JvmStatic
    fun rememberListState(composer: Composer): LazyListState {
        val block: @Composable () -> LazyListState = { rememberLazyListState() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Composer, Int) -> LazyListState).invoke(composer, 0)
    }
}
