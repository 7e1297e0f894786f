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
     * Shows BottomSheetDialogContent inside a dialog, passing onDismissRequest on unchanged.
     */
    @Composable
    fun BottomSheetDialog(
        modifier: Modifier = Modifier,
        onDismissRequest: () -> Unit,
        dismissOnClickOutside: Boolean = true,
        cornerRadius: Dp = 16.dp,
        backgroundColor: Color = AppColors.background,
        elevation: Dp = 2.dp,
        dialogUi: @Composable ColumnScope.() -> Unit,
    ) {
        ad.g_2.a(
            onDismissRequest,
            ad.i_2(true, true, SecureFlagPolicy.Inherit, ad.a_2(true, true)),
        ) {
            BottomSheetDialogContent(modifier, cornerRadius, backgroundColor, elevation, dialogUi)
        }
    }

    @Composable
    fun TrackListPanelShimmer(
        modifier: Modifier = Modifier,
        showTitle: Boolean = true,
        showSubtitle: Boolean = true,
        showImage: Boolean = true,
        animationDuration: Boolean = true,
        animated: Boolean = true,
    ) {
        Column(modifier) {
            val density = LocalDensity.current
            if (showTitle || showSubtitle) {
                AnimatedVisibility(visible = showImage) {
                    // Header lines are sized after the text they stand in for
                    val lineHeight = with(density) { 16.sp.toDp() }
                    Column(Modifier.padding(bottom = 12.dp)) {
                        if (showTitle) {
                            ShimmerItem(Modifier.fillMaxWidth(0.6f).height(lineHeight), shape = RoundedCornerShape(20))
                        }
                        if (showSubtitle) {
                            Spacer(Modifier.height(8.dp))
                            ShimmerItem(Modifier.fillMaxWidth(0.4f).height(lineHeight), shape = RoundedCornerShape(20))
                        }
                    }
                }
            }
            Row {
                // Each enabled flag adds a 56dp circle and a 12dp gap, and the bar fills whatever
                // width is left.
                if (animationDuration) {
                    ShimmerItem(Modifier.size(56.dp), shape = CircleShape)
                    Spacer(Modifier.width(12.dp))
                }
                if (animated) {
                    ShimmerItem(Modifier.size(56.dp), shape = CircleShape)
                    Spacer(Modifier.width(12.dp))
                }
                ShimmerItem(Modifier.height(56.dp).fillMaxWidth(), shape = RoundedCornerShape(20))
            }
        }
    }

    fun <T : Any> LazyListScope.LazyItemsList(
        items: LazyPagingItems<T>,
        contentType: (index: Int) -> Any? = { null },
        itemDecorator: @Composable (index: Int, content: @Composable () -> Unit) -> Unit = { _, content -> content() },
        placeholdersCount: Int = 50,
        maxCount: Int? = null,
        loadingContent: LazyListScope.() -> Unit = {},
        errorContent: LazyListScope.(Throwable) -> Unit = {},
        preContent: LazyListScope.() -> Unit = {},
        postContent: LazyListScope.() -> Unit = {},
        itemContent: @Composable (item: T) -> Unit,
        placeholderContent: @Composable () -> Unit,
    ) {
        val state = resolveSourceType(items)
        // Codes 1 and 2 both render the list, 3 renders loadingContent and 4 may render
        // errorContent. Any other code adds nothing.
        when (state) {
            1, 2 -> {
                preContent()
                val isLoaded = state == 1
                // Placeholders fill the list until the real items are loaded
                val count = if (isLoaded) items.itemCount else placeholdersCount
                // maxCount caps both cases. With maxCount 10, 3 loaded items give 3 rows, while
                // the 50 default placeholders give 10.
                val visibleCount = if (maxCount != null) min(maxCount, count) else count
                this.items(visibleCount, contentType = contentType) { index ->
                    val item = if (isLoaded) items[index] else null
                    itemDecorator(index) {
                        // A loaded slot can still hold null, and it then falls back to
                        // placeholderContent.
                        if (item != null) itemContent(item) else placeholderContent()
                    }
                }
                postContent()
            }
            3 -> loadingContent()
            4 -> {
                // Only a refresh error reaches errorContent. State 4 with any other refresh state
                // adds nothing.
                val error = items.loadState.refresh as? LoadState.Error
                if (error != null) {
                    errorContent(error.error)
                }
            }
        }
    }

    fun Window.setSystemBarsAppearance(isLightBar: Boolean) {
        // Devices on SDK 30 and above take a different path from older ones.
        if (Build.VERSION.SDK_INT >= 30) {
            g3.j1_2.a(this, isLightBar)
        } else {
            g3.i1_2.a(this, isLightBar)
        }
    }

    @Composable
    fun BottomSheetDialogContent(
        modifier: Modifier = Modifier,
        cornerRadius: Dp = 16.dp,
        backgroundColor: Color = AppColors.background,
        elevation: Dp = 2.dp,
        dialogUi: @Composable ColumnScope.() -> Unit,
    ) {
        // Surface clips its content to the shape, so the column's background keeps the rounded top
        // corners.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            color = AppColors.surface,
            elevation = elevation,
        ) {
            Column(Modifier.background(backgroundColor)) {
                dialogUi()
            }
        }
    }

    @Composable
    fun UserProfileScreen(
        toPaywall: () -> Unit,
        onOpenUrl: (String) -> Unit,
        onOpenBrowser: (String) -> Unit,
        onLogOut: () -> Unit,
        onGoToHelp: () -> Unit,
        onChangeLanguage: () -> Unit,
    ) {
        ScreenContainer {
            UserProfileContent(
                toPaywall = toPaywall,
                onOpenUrl = onOpenUrl,
                onChangeLanguage = onChangeLanguage,
                onGoToHelp = onGoToHelp,
                onOpenBrowser = onOpenBrowser,
                onLogOut = onLogOut,
            )
        }
    }

    /**
     * Suspends cancellably for timeMillis. A Long.MAX_VALUE delay only ends when the coroutine is
     * cancelled.
     */
    suspend fun delay(timeMillis: Long) {
        // Zero or negative delays return at once without suspending, so they neither yield nor
        // check for cancellation.
        if (timeMillis <= 0) return

        return suspendCancellableCoroutine<Unit> { cont ->
            // Long.MAX_VALUE means waiting forever, so nothing is scheduled
            if (timeMillis < Long.MAX_VALUE) {
                dispatcherOf(cont.context).scheduleResumeAfterDelay(timeMillis, cont)
            }
        }
    }

    fun updateTopOffset(event: View, it: ua.g_2) {
        val overlayProvider = it.a.b
        if (overlayProvider != null && overlayProvider.a) {
            var offset = 0f
            var parent: ViewParent? = event.parent
            // The walk stops at the first parent that is not a View, so only elevations inside the
            // view hierarchy are summed.
            while (parent is View) {
                offset += ViewCompat.getElevation(parent)
                parent = parent.parent
            }
            val state = it.a
            // The offset is stored and it.m() runs only when the sum changes, so repeated calls
            // with the same ancestors do nothing.
            if (state.m != offset) {
                state.m = offset
                it.m()
            }
        }
    }
