/*
 * Adds up the elevation of every View ancestor of a view and, when the second argument's guard
 * object is present and flagged, stores that sum and calls it.m() only when the stored value
 * changes.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.Window
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.view.ViewCompat
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.suspendCancellableCoroutine
import screen.ScreenContainer
import theme.AppColors
import kotlin.math.min


/**
 * Returns without effect when it.a.b is null or its a flag is false, so the ancestor walk runs
 * only when that check passes.
 */
fun updateTopOffset(event: View, it: ua.g_2) {
    val overlayProvider = it.a.b
    if (overlayProvider != null && overlayProvider.a) {
        var offset = 0f
        var parent: ViewParent? = event.parent
        // The walk stops at the first parent that is not a View, or at null; for example,
        // ancestors with elevations 4 and 2 give an offset of 6.
        while (parent is View) {
            offset += ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        val state = it.a
        // The float values are compared exactly, so it.m() runs only when the offset actually
        // differs from the one stored on the previous call.
        if (state.m != offset) {
            state.m = offset
            it.m()
        }
    }
}
