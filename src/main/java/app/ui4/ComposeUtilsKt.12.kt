@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.savedstate.SavedStateRegistryOwner
import d0.d0_2
import d0.i4_2
import kz.brivarix.music.R
import app.ui.model.PlaceholderButton
import app.layout.j_2
import app.layout.s_2
import app.theme.DividerColors.divider as DividerColor
import app.theme.TextColors.secondary as PlaceholderContentColor
import app.theme.BodyTextStyles.bodyStyle as PlaceholderTextStyle
import app.theme.ThemeColors.sheetBackground as SheetBackgroundColor
import app.theme.ThemeColors.cardColor as ShimmerCardColor
import wb.s0


@Composable
fun EmptyPlaceholderPanel(
    modifier: Modifier = Modifier,
    painter: b1.c_2? = null,
    title: String? = null,
    button: PlaceholderButton? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = j_2.e,
        horizontalAlignment = jb.a_2.x
    ) {
        if (painter != null) {
            d0_2.a(
                painter,
                null,
                Modifier.padding(bottom = 12.dp),
                PlaceholderContentColor
            )
        }
        // The 200.dp width limit makes long titles wrap under the icon.
        if (title != null) {
            i4_2.b(
                text = title,
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .widthIn(min = 0.dp, max = 200.dp),
                color = PlaceholderContentColor,
                textAlign = TextAlign.Center,
                style = PlaceholderTextStyle
            )
        }
        if (button != null) {
            androidx.compose.material3.TextButton(onClick = { button.onClick.invoke() }) {
                i4_2.b(text = button.text)
            }
        }
    }
}

@Composable
fun TrackDivider(
    modifier: Modifier,
    isVisible: () -> Boolean,
    horizontalPadding: PaddingValues
) {
    // Nothing is emitted when hidden, so the divider takes no height.
    if (isVisible()) {
        val layoutDirection = LocalLayoutDirection.current
        // Start inset is the start padding plus 64.dp (16.dp padding gives 80.dp), and start and
        // end follow the layout direction in right-to-left layouts.
        s_2.a(
            Modifier
                .height(1.dp)
                .padding(
                    start = horizontalPadding.calculateStartPadding(layoutDirection) + 64.dp,
                    end = horizontalPadding.calculateEndPadding(layoutDirection)
                )
                .background(DividerColor)
                .then(modifier)
        )
    }
}

/**
 * The default actions show title and subtitle, so passing custom actions drops both texts.
 */
@Composable
fun HitterAppBarBottomSheetDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    zPadding: Boolean = true,
    dismissOnClickOutside: Boolean = false,
    dismissOnBackPress: Boolean = false,
    title: String? = null,
    subtitle: String? = null,
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
    actions: @Composable () -> Unit = {
        Column {
            if (title != null) {
                i4_2.b(text = title)
            }
            if (subtitle != null) {
                i4_2.b(text = subtitle)
            }
        }
    },
    cornerRadius: Dp = 16.dp,
    backgroundColor: Color = SheetBackgroundColor,
    elevation: Dp = 2.dp,
    content: @Composable () -> Unit
) {
    BottomSheetDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        cornerRadius = cornerRadius,
        backgroundColor = backgroundColor,
        elevation = elevation
    ) {
        Column {
            // The header row lays out the leading icon, then the actions, then the trailing icon.
            Row {
                leadingIcon()
                actions()
                trailingIcon()
            }
            content()
        }
    }
}

@Composable
fun TrackListPanelCardShimmer(
    modifier: Modifier = Modifier,
    placeholderIcon: Boolean = true,
    iconShimmerable: Boolean = true,
    titleShimmerable: Boolean = true,
    actionShimmerable: Boolean = true,
    indicatorsShimmerable: Boolean = true,
    backgroundColor: Color = ShimmerCardColor,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    cornerRadius: Dp = 20.dp
) {
    c3.i_2.g(
        modifier,
        z.g_2.a(cornerRadius),
        backgroundColor,
        content = {
            TrackListPanelShimmer(
                Modifier.padding(contentPadding),
                placeholderIcon,
                iconShimmerable,
                titleShimmerable,
                actionShimmerable,
                indicatorsShimmerable
            )
        }
    )
}

/**
 * TrackListPanelCardShimmer in the compiled form its restart lambda calls: the background as a
 * packed colour, the corner radius in dp; bits 0-8 of defaults leave those arguments to their defaults.
 */
fun TrackListPanelCardShimmer(
    modifier: Modifier?, placeholderIcon: Boolean, iconShimmerable: Boolean, titleShimmerable: Boolean, actionShimmerable: Boolean,
    indicatorsShimmerable: Boolean, backgroundColor: Long, contentPadding: PaddingValues?, cornerRadius: Float,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        TrackListPanelCardShimmer(
            if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            defaults and 2 != 0 || placeholderIcon, defaults and 4 != 0 || iconShimmerable, defaults and 8 != 0 || titleShimmerable,
            defaults and 16 != 0 || actionShimmerable, defaults and 32 != 0 || indicatorsShimmerable,
            if (defaults and 64 != 0) ShimmerCardColor else Color(backgroundColor.toULong()),
            if (defaults and 128 != 0 || contentPadding == null) PaddingValues(16.dp) else contentPadding,
            if (defaults and 256 != 0) 20.dp else cornerRadius.dp,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}

fun <T : Any> LazyListScope.itemList(
    items: LazyPagingItems<T>,
    contentType: (index: Int) -> Any? = { null },
    itemDecorator: @Composable (content: @Composable () -> Unit) -> Unit = { content -> content() },
    placePlaceholders: Int = 50,
    allowedItemsAmount: Int? = null,
    emptyPlaceholder: LazyListScope.() -> Unit = {},
    errorPlaceholder: LazyListScope.(error: Throwable) -> Unit = {},
    preContent: LazyListScope.() -> Unit = {},
    postContent: LazyListScope.() -> Unit = {},
    itemContent: @Composable (item: T) -> Unit,
    placeholderContent: @Composable () -> Unit
) {
    val sourceType = resolveSourceType(items)
    when (sourceType) {
        PaginationSourceType.CONTENT, PaginationSourceType.LOADING -> {
            preContent()

            // Real items are shown only once loaded; otherwise placeholders fill the list.
            val showItems = sourceType == PaginationSourceType.CONTENT
            // While loading, a fixed number of placeholder rows (50 by default) stands in for the
            // unknown item count.
            var count = placePlaceholders
            if (showItems) {
                count = items.itemCount
            }

            // The cap applies to placeholders too: with a cap of 10 while loading, 10 rows show
            // instead of 50; with 120 loaded items and a cap of 20, only 20 rows show.
            val itemsCount = if (allowedItemsAmount != null) {
                minOf(allowedItemsAmount, count)
            } else {
                count
            }

            // Reading items[index] tells Paging which position was accessed, which can trigger
            // further page loads; a null result falls back to the placeholder row.
            val itemAt: (Int) -> T? = { index -> if (showItems) items[index] else null }

            items(
                count = itemsCount,
                contentType = contentType
            ) { index ->
                val item = itemAt(index)
                // The decorator wraps real and placeholder rows alike, so both get the same
                // surrounding layout.
                itemDecorator {
                    if (item != null) {
                        itemContent(item)
                    } else {
                        placeholderContent()
                    }
                }
            }

            postContent()
        }

        // Empty and error states emit neither preContent nor postContent.
        PaginationSourceType.EMPTY -> {
            emptyPlaceholder()
        }

        PaginationSourceType.ERROR -> {
            // Only a refresh error reaches errorPlaceholder; if refresh is not an Error, nothing
            // is emitted.
            val error = items.loadState.refresh as? LoadState.Error
            if (error != null) {
                errorPlaceholder(error.error)
            }
        }

        else -> {}
    }
}
