/*
 * Composables for a cover image, the genre onboarding screen and a music list, plus a key-event
 * helper and a lambda-to-flow adapter. HitterCrossFadeCover adds a shadow and clip, then hands
 * everything to paletteFadeCoverBitmap. Content draws a genre grid under two overlay bars and
 * measures the bars with onGloballyPositioned; their sizes go back into the grid's padding, so the
 * first frame uses zero padding and a later recomposition pushes items clear of the bars.
 * ContentList fixes a prefetch index and passes it to myMusicItems. Below API 28,
 * dispatchUnhandledKeyEvent keeps its state in a view tag.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.palette.graphics.Palette
import app.genres.OnboardGenresSelection
import app.theme.BodyTextStyles
import app.theme.HeadingTextStyles
import app.theme.ThemeColors
import app.theme.TitleTextStyles
import app.flow2.h_2
import app.flow2.l_2
import d4.i3_2
import g3.g0_2
import g3.t0_2
import java.lang.ref.WeakReference
import kz.brivarix.music.R
import coroutines.y_2


/**
 * Shadow and clip come before the caller's modifier, so both follow the shape even when the caller
 * sets size or padding. Any caller padding therefore lands inside the clipped area.
 */
@Composable
fun HitterCrossFadeCover(
    modifier: Modifier = Modifier,
    imageModel: () -> Any?,
    shape: Shape = DefaultCoverShape,
    elevation: Dp = DefaultCoverElevation,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
    loadingPlaceholder: @Composable BoxScope.() -> Unit,
    errorPlaceholder: @Composable BoxScope.() -> Unit,
    onPaletteReady: (Palette) -> Unit
) {

    paletteFadeCoverBitmap(
        modifier = Modifier
            .shadow(elevation, shape)
            .clip(shape)
            .then(modifier),
        imageModel = imageModel,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality,
        loadingPlaceholder = loadingPlaceholder,
        errorPlaceholder = errorPlaceholder,
        onPaletteReady = onPaletteReady
    )

}

@Composable
fun Content(
    genres: List<OnboardMusicGenresButtonItem>,
    selection: OnboardGenresSelection,
    count: Int,
    isEnabled: Boolean,
    onNext: () -> Unit,
    onGenreClick: (Long) -> Unit,
) {

    Box(Modifier.fillMaxSize()) {

        val density = LocalDensity.current
        // This value pads both the grid and each item, so neighbouring items sit 12dp apart (6 +
        // 6), and edge items sit 12dp from the screen edge.
        val contentPaddings = 6.dp
        // Measured sizes of the overlays, so the grid content stays clear of them
        var titleSize by remember { mutableStateOf(DpSize.Zero) }
        var buttonSize by remember { mutableStateOf(DpSize.Zero) }

        // Adaptive(100.dp) fits as many columns of at least 100dp as it can. For example, a 360dp
        // screen leaves 348dp after the 6dp side paddings, which gives 3 columns of 116dp each.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(100.dp),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = contentPaddings,
                top = titleSize.height + contentPaddings,
                end = contentPaddings,
                bottom = buttonSize.height + contentPaddings,
            ),
        ) {
            // Selection state belongs to the caller. Each item queries it by id, and clicks only
            // report the id upward.
            items(genres) { genre ->
                OnboardMusicGenresButton(
                    modifier = Modifier.padding(contentPaddings),
                    genre = genre,
                    isSelected = selection.isSelected(genre.id),
                    onClick = { onGenreClick(genre.id) }
                )
            }
        }

        // Children of the Box are drawn in order, so this bar and the Column below cover the grid.
        // onGloballyPositioned comes before the padding and inset modifiers, so the measured
        // height includes the 8dp vertical padding and the navigation-bar inset. The grid's bottom
        // padding therefore clears the whole bar.
        Box(
            Modifier
                .fillMaxWidth()
                .background(ThemeColors.base.disabled.copy(alpha = 0.8F))
                .align(Alignment.BottomCenter)
                .onGloballyPositioned {
                    // The layout size is in pixels, so it is converted through the current density
                    // before it is stored. For example, a 160px bar at density 2.0 becomes 80dp.
                    // Writing this state recomposes the grid with new padding.
                    buttonSize = with(density) { it.size.toSize().toDpSize() }
                }
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .windowInsetsPadding(
                    WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                )
        ) {

            HitterButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 56.dp),
                enabled = isEnabled,
                title = stringResource(R.string.choose_genres_button_next),
                onClick = onNext
            )

        }

        // The title block is measured the same way as the bottom bar, and its height sets the
        // grid's top padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColors.base.disabled.copy(alpha = 0.8F))
                .align(Alignment.TopCenter)
                .onGloballyPositioned {
                    titleSize = with(density) { it.size.toSize().toDpSize() }
                }
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = stringResource(R.string.title_genres_count),
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.text.primary,
                textAlign = TextAlign.Center,
                style = TitleTextStyles.h3
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.subtitle_genres_count),
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.text.secondary,
                textAlign = TextAlign.Center,
                style = HeadingTextStyles.small
            )

            Spacer(Modifier.height(8.dp))

            // The count is shown after the suffix string with one space between them.
            Text(
                text = "${stringResource(R.string.suffix_geres_count)} $count",
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.text.primary,
                textAlign = TextAlign.Center,
                style = BodyTextStyles.small
            )

        }

    }

}

@Composable
fun ContentList(
    showActions: Boolean,
    onFavoritesClick: () -> Unit,
    onPlaylistsClick: () -> Unit,
    onAlbumsClick: () -> Unit,
    onArtistsClick: () -> Unit,
    onDownloadsClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onCreatePlaylistClick: () -> Unit,
    onItemClick: (Any) -> Unit,
    state: MyMusicState,
    listState: LazyListState = rememberLazyListState(),
) {

    // Index 50 items past the first visible one, taken again whenever the list state changes
    val prefetchIndex = remember(listState) { listState.firstVisibleItemIndex + 50 }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // myMusicItems builds every row inside this LazyColumn scope, using the fixed prefetch
        // index and the callbacks as given.
        myMusicItems(
            state = state,
            prefetchIndex = prefetchIndex,
            showActions = showActions,
            onFavoritesClick = onFavoritesClick,
            onPlaylistsClick = onPlaylistsClick,
            onAlbumsClick = onAlbumsClick,
            onArtistsClick = onArtistsClick,
            onDownloadsClick = onDownloadsClick,
            onHistoryClick = onHistoryClick,
            onCreatePlaylistClick = onCreatePlaylistClick,
            onItemClick = onItemClick
        )
    }

}

/**
 * On API 28 and above this returns false straight away. Below that, state is kept in a t0_2 object
 * attached to the view as a tag. The result is true only when the key code has an entry in that
 * object's array.
 */
fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT < 28) {
        // The tag object is created the first time a view passes through here and is reused after
        // that.
        var tag = view.getTag(R.id.tag_unhandled_key_event_manager) as t0_2?
        if (tag == null) {
            tag = t0_2()
            view.setTag(R.id.tag_unhandled_key_event_manager, tag)
        }
        val lastEvent = tag.c
        // Events are compared by identity. If the same event object arrives again, the whole block
        // is skipped and the method returns false.
        if (lastEvent == null || lastEvent.get() !== event) {
            // The last event is held weakly, so this tag does not keep the event alive.
            tag.c = WeakReference(event)
            if (tag.b == null) {
                tag.b = SparseArray<Any?>()
            }
            val capturedKeys = tag.b
            var receiver: WeakReference<*>? = null
            // Action 1 is KeyEvent.ACTION_UP. On key up, the entry for that key code is taken out
            // of the array, so later events with the same code find no entry unless one is added
            // again.
            if (event.action == 1) {
                val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                if (indexOfKey >= 0) {
                    receiver = capturedKeys.valueAt(indexOfKey) as WeakReference<*>
                    capturedKeys.removeAt(indexOfKey)
                }
            }
            // For other actions, or when key up found nothing, the entry is read without removing
            // it.
            if (receiver == null) {
                receiver = capturedKeys.get(event.keyCode) as WeakReference<*>?
            }
            if (receiver != null) {
                val target = receiver.get() as View?
                if (target != null && g0_2.b(target)) {
                    t0_2.b(target)
                }
                // True is returned whenever an entry existed, even if its referenced view was
                // collected or g0_2.b rejected it.
                return true
            }
        }
    }
    return false
}

/**
 * The receiver lambda is wrapped by i3_2 and then l_2, and the result is passed to y_2.v with the
 * argument -2.
 */
fun ((Any?, Any?) -> Any?).asFlowBuffered(): h_2 {
    return y_2.v(l_2(i3_2(this, null)), -2)
}
