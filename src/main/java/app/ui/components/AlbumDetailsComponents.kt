package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.core.ErrorMessages
import app.model.AlbumItem
import app.model.LikeState
import app.state.LikedContent
import app.theme.AppColors
import coil.compose.AsyncImage
import components.ErrorView
import kz.brivarix.music.R

/** Row padding of a track card in the middle of a list. */
val DefaultListItemPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

/** The screen's background colour behind the track cards. */
fun Modifier.screenBackground(): Modifier = background(AppColors.surface)

/** Shows [content] while [isVisible]; once the screen hands on to another one it draws nothing. */
@Composable
fun NavigateMeDrawerContainer(isVisible: Boolean, content: @Composable () -> Unit) {
    if (isVisible) content()
}

/** A full-size box that centres a state (progress, error) of the screen. */
@Composable
fun StateBox(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = content)
}

/** The error's message with a retry button. */
@Composable
fun ErrorMessage(error: Throwable, onRetry: () -> Unit) {
    ErrorView(Modifier.fillMaxWidth().padding(16.dp), error, TextStyle.Default, TextStyle.Default, onRetry)
}

/** True while the list has loaded and holds no rows. */
@Composable
fun rememberIsEmptyState(list: LazyPagingItems<*>): State<Boolean> = remember(list) {
    derivedStateOf { list.loadState.refresh is LoadState.NotLoading && list.itemCount == 0 }
}

@Composable
fun BackIcon() {
    Icon(Icons.Filled.ArrowBack, contentDescription = null)
}

/**
 * The album's like button: a filled heart when liked, nothing to press before the like state is
 * known. A failed toggle is told through [owner].
 */
@Composable
fun LikeIconButton(likeState: LikeState, owner: SnackbarHostState, color: Color, onClick: () -> Unit) {
    if (likeState !is LikedContent) return
    val error = likeState.lastToggleError
    if (error != null) {
        val resources = LocalContext.current.resources
        LaunchedEffect(likeState) { owner.showSnackbar(ErrorMessages.S0(error, resources).message) }
    }
    IconButton(onClick = onClick) {
        Icon(
            if (likeState.liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            contentDescription = null,
            tint = if (likeState.liked) AppColors.indicator else color
        )
    }
}

/** One track of the album: its title and artist; a tap plays it, a long press opens its menu. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AlbumItemCard(
    item: AlbumItem,
    modifier: Modifier,
    contentPadding: PaddingValues,
    animateAppearance: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    Column(
        modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(contentPadding)
    ) {
        Text(item.title.orEmpty(), color = AppColors.textPrimary)
        Text(item.artist.orEmpty(), color = AppColors.iconSecondary)
    }
}

/**
 * The album screen's frame: an app bar (back, title once the cover has scrolled away, [actions],
 * share and menu), the cover with title and subtitle while the list is at its top, then the
 * [content] list, or the empty text when the album has no tracks.
 */
@Composable
fun CollapsingAlbumScaffold(
    listState: LazyListState,
    title: () -> String?,
    coverUrl: () -> String?,
    subtitle: () -> String,
    isEmpty: () -> Boolean,
    onBackClick: () -> Unit,
    onMenuClick: () -> Unit,
    onShareClick: () -> Unit,
    onMenuItemClick: (Int) -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    content: @Composable (Dp) -> Unit,
    isTitleVisible: Boolean,
    isSelectionMode: Boolean,
    isMenuVisible: Boolean,
) {
    val collapsed = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { navigationIcon() }
            Box(Modifier.weight(1f)) {
                if (isTitleVisible && collapsed.value) Text(title().orEmpty(), color = AppColors.text)
            }
            actions()
            IconButton(onClick = onShareClick) { Icon(Icons.Filled.Share, contentDescription = null) }
            IconButton(onClick = onMenuClick) { Icon(Icons.Filled.MoreVert, contentDescription = "Menu") }
        }
        if (!collapsed.value) {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                AsyncImage(coverUrl(), contentDescription = null, modifier = Modifier.size(200.dp))
                Text(title().orEmpty(), color = AppColors.text)
                Text(subtitle(), color = AppColors.iconSecondary)
            }
        }
        Box(Modifier.weight(1f)) {
            if (isEmpty()) {
                StateBox { Text(stringResource(R.string.track_empty_title), color = AppColors.iconSecondary) }
            } else {
                content(0.dp)
            }
        }
    }
}
