/*
 * Holds the arguments of a ComposeCache.LazyList call so that the call can be run again later with
 * a new Composer. invoke ignores its Int argument and replays the stored values in their original
 * order. It passes the three flag fields on after adjusting the first two.
 */
package app.pager

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ComposeCache
import app.textfield.ComposeChangedUtils
import kotlin.jvm.internal.Lambda

class RestartableContent(
    val modifier: Modifier,
    val items: PagerState,
    val pagingItems: PaddingValues,
    val enabled: Boolean,
    val reverse: Boolean,
    val pageSize: FlingBehavior,
    val visible: Boolean,
    val orientation: Int,
    val colors: Alignment.Horizontal,
    val shape: Arrangement.Vertical,
    val border: Alignment.Vertical,
    val elevation: Arrangement.Horizontal,
    val content: Function1<Any?, Unit>,
    val changed: Int,
    val changedbitmapstart: Int,
    val changedbitmapend: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Only changed gets its lowest bit set. changedbitmapstart goes through updateChangedFlags
        // without that bit, and changedbitmapend is passed as is.
        ComposeCache.LazyList(
            modifier,
            items,
            pagingItems,
            enabled,
            reverse,
            pageSize,
            visible,
            orientation,
            colors,
            shape,
            border,
            elevation,
            content,
            p1,
            ComposeChangedUtils.updateChangedFlags(changed or 1),
            ComposeChangedUtils.updateChangedFlags(changedbitmapstart),
            changedbitmapend,
        )
    }
}
