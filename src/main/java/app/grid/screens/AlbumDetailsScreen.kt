/*
 * Builds an album details screen as a paged list of album items inside a collapsing scaffold, with
 * full-screen loading and error states. Content chooses between Loading, Error and AlbumList from
 * the paging refresh state. It hands the same LazyListState to both the scaffold and the list, so
 * list scrolling and the scaffold share one scroll position. In AlbumList, each row gets a clip
 * modifier and a padding from cornersFor, chosen by the same first/last flags so the rounded shape
 * and the spacing match. AlbumDetailsScreen wraps the route in a drawer container that it hides
 * the first time the paywall callback fires.
 */
package app.grid.screens

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.model.Album
import app.model.AlbumItem
import app.model.DateFormatter
import app.model.LikeState
import app.theme.White
import app.ui.components.AlbumDetailsRoute
import app.ui.components.AlbumItemCard
import app.ui.components.BackIcon
import app.ui.components.CollapsingAlbumScaffold
import app.ui.components.DefaultListItemPadding
import app.ui.components.ErrorMessage
import app.ui.components.LikeIconButton
import app.ui.components.NavigateMeDrawerContainer
import app.ui.components.StateBox
import app.ui.components.rememberIsEmptyState
import app.ui.components.screenBackground

/**
 * Plain white fill for middle rows. The rounded variants clip first and then apply this
 * background, so the fill is cut to the rounded shape.
 */
val surfaceModifier = Modifier
    .background(White, RectangleShape)

/**
 * The order matters: because clip comes before background, the white fill takes the rounded
 * corners. Swapping them would leave square white corners.
 */
val topCardModifier = Modifier
    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
    .then(surfaceModifier)

val bottomCardModifier = Modifier
    .clip(RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
    .then(surfaceModifier)

val roundedModifier = Modifier
    .clip(RoundedCornerShape(20.dp))
    .then(surfaceModifier)

/**
 * Middle rows reuse the default list item padding, with no extra space at either end.
 */
val noCorners: PaddingValues = DefaultListItemPadding

/**
 * Values are start, top, end, bottom. The first row gets 16dp above it and 8dp below.
 */
val topCorners = PaddingValues(16.dp, 16.dp, 16.dp, 8.dp)

val bottomCorners = PaddingValues(16.dp, 8.dp, 16.dp, 16.dp)

val allCorners = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)

@Composable
internal fun AlbumDetailsScreen(onNavigateToPaywall: () -> Unit) {

    // Starts true and is set false only inside the paywall callback; nothing here sets it back to
    // true.
    var isPaywallShown by remember { mutableStateOf(true) }

    NavigateMeDrawerContainer(isVisible = isPaywallShown) {
        AlbumDetailsRoute(onNavigateToPaywall = {
            isPaywallShown = false
            onNavigateToPaywall()
        })
    }

}

@Composable
fun AppBarLikeButton(
    likeState: () -> LikeState,
    owner: androidx.compose.material3.SnackbarHostState,
    unselectedColor: Color = LocalContentColor.current,
    onClick: () -> Unit
) {

    // likeState() is called here, so like-state changes are read in this function rather than in
    // its caller. The Crossfade animates between the old and new button whenever that value
    // changes.
    Crossfade(
        targetState = likeState(),
        modifier = Modifier.size(56.dp)
    ) { state ->
        LikeIconButton(
            likeState = state,
            owner = owner,
            color = unselectedColor,
            onClick = onClick
        )
    }
}

@Composable
fun Content(
    album: Album,
    list: LazyPagingItems<AlbumItem>,
    owner: androidx.compose.material3.SnackbarHostState,
    isTitleVisible: Boolean,
    isSelectionMode: Boolean,
    isMenuVisible: Boolean,
    likeState: () -> LikeState,
    onLikeClick: () -> Unit,
    onShareClick: () -> Unit,
    onMenuClick: () -> Unit,
    onBackClick: () -> Unit,
    onItemClick: (AlbumItem) -> Unit,
    onItemLongClick: (AlbumItem) -> Unit,
    onMenuItemClick: (Int) -> Unit
) {
    val listState = rememberLazyListState()
    // Joins the artist and the formatted tracksCount value with a bullet separator.
    val subtitle = "${album.artist} • ${DateFormatter.getDuration(album.tracksCount)}"

    val isEmpty = rememberIsEmptyState(list)
    // Keyed on the subtitle text, so the scaffold receives the same lambda object across
    // recompositions until the text changes.
    val subtitleProvider = remember(subtitle) { { subtitle } }
    // The state is read only when the lambda is invoked, not when Content composes.
    val isEmptyProvider = remember(isEmpty) { { isEmpty.value } }

    // In the content slot, a refresh in Loading or Error state replaces the whole list. Any other
    // refresh state shows the list, which can still show an append error as its last row.
    CollapsingAlbumScaffold(
        listState = listState,
        title = { album.title },
        coverUrl = { album.cover },
        subtitle = subtitleProvider,
        isEmpty = isEmptyProvider,
        onBackClick = onBackClick,
        onMenuClick = onMenuClick,
        onShareClick = onShareClick,
        onMenuItemClick = onMenuItemClick,
        navigationIcon = { BackIcon() },
        actions = {
            AppBarLikeButton(
                likeState = likeState,
                owner = owner,
                onClick = onLikeClick
            )
        },
        content = { topPadding ->
            when (val refresh = list.loadState.refresh) {
                is LoadState.Loading -> Loading()
                is LoadState.Error -> Error(refresh.error, onRetry = list::retry)
                else -> AlbumList(
                    list = list,
                    pagerState = listState,
                    topPadding = topPadding,
                    onItemClick = onItemClick,
                    onItemLongClick = onItemLongClick,
                    onRetry = list::retry
                )
            }
        },
        isTitleVisible = isTitleVisible,
        isSelectionMode = isSelectionMode,
        isMenuVisible = isMenuVisible,
    )
}

@Composable
fun Error(error: Throwable, onRetry: () -> Unit) {
    StateBox {
        ErrorMessage(error = error, onRetry = onRetry)
    }
}

@Composable
fun AlbumList(
    list: LazyPagingItems<AlbumItem>,
    pagerState: LazyListState,
    topPadding: Dp,
    onItemClick: (AlbumItem) -> Unit,
    onItemLongClick: (AlbumItem) -> Unit,
    onRetry: () -> Unit
) {
    // Computed once per pagerState and not updated while scrolling. If the list opens at index 0,
    // rows 0–49 appear without animation and rows from 50 on animate in.
    val animationStartIndex = remember(pagerState) { pagerState.firstVisibleItemIndex + 50 }
    // Example: a 56dp top padding from the scaffold gives a 60dp top inset.
    val contentPadding = PaddingValues(top = 4.dp + topPadding)

    LazyColumn(
        modifier = Modifier.screenBackground().fillMaxSize(),
        state = pagerState,
        contentPadding = contentPadding,
    ) {
        // Reading list[index] can trigger page loads. A null placeholder renders nothing for that
        // slot.
        items(count = list.itemCount) { index ->
            val item = list[index] ?: return@items
            val isFirst = index == 0
            // Uses the current itemCount, so when a new page is appended, the previous last row
            // loses its bottom rounding on recomposition.
            val isLast = index == list.itemCount - 1
            AlbumItemCard(
                item = item,
                modifier = when {
                    // A single-item list is both first and last, so its card is rounded on all
                    // corners.
                    isFirst && isLast -> roundedModifier
                    isFirst -> topCardModifier
                    isLast -> bottomCardModifier
                    else -> surfaceModifier
                },
                contentPadding = cornersFor(isFirst, isLast),
                animateAppearance = index >= animationStartIndex,
                onClick = { onItemClick(item) },
                onLongClick = { onItemLongClick(item) },
            )
        }

        // Only an append error adds a trailing row, with a retry action. An append that is still
        // loading adds nothing here.
        val append = list.loadState.append
        if (append is LoadState.Error) {
            item {
                ErrorMessage(error = append.error, onRetry = onRetry)
            }
        }
    }
}

@Composable
fun Loading() {
    StateBox {
        CircularProgressIndicator()
    }
}

/**
 * Must stay in step with the modifier choice in AlbumList. Example: (true, false) gives
 * topCorners, which is 16dp on top and 8dp on the bottom.
 */
fun cornersFor(top: Boolean, bottom: Boolean) = when {
    top && bottom -> allCorners
    top -> topCorners
    bottom -> bottomCorners
    else -> noCorners
}
