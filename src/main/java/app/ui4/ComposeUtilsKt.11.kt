@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ButtonColors
import app.theme.HeadingTextStyles
import app.theme.MutedColors
import app.theme.TitleTextStyles
import coroutines.DecisionMarker
import java.util.Arrays
import app.ui4.IconActionButton as w
import kotlinx.coroutines.delay
import kz.brivarix.music.R
import menu.MenuItemListCell
import result.Failure
import util.ComposeKey


fun suspendianContinuation(): ComposeKey { return ComposeKey(0) }

/**
 * Кнопка управления очередью текущего играющего трека.
 */
@Composable
fun CurrentTrackQueueButton(
  onClick: () -> Unit,
  @DrawableRes iconRes: Int = R.drawable.icon_playlist_24px
) {
  val painter = painterResource(id = iconRes)

  // An unbounded ripple lets the press effect spread beyond the image bounds. The remembered
  // interaction source is kept across recompositions.
  Image(
    painter = painter,
    contentDescription = "Current Track Queue",
    modifier = Modifier
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = rememberRipple(bounded = false),
        onClick = { onClick() }
      ),
    contentScale = ContentScale.FillHeight
  )
}

/**
 * Кнопка для запуска загрузки (скачивания) трека.
 */
@Composable
fun DownloadButton(
  onClick: () -> Unit,
  @DrawableRes iconRes: Int = R.drawable.icon_download_24
) {
  val painter = painterResource(id = iconRes)

  Image(
    painter = painter,
    contentDescription = "Download",
    modifier = Modifier
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = rememberRipple(bounded = false),
        onClick = { onClick() }
      ),
    contentScale = ContentScale.FillHeight
  )
}

@Composable
fun TopHeader(
  hasSubscription: Boolean,
  onLikedTracksChosen: () -> Unit,
  onDownloadedChosen: () -> Unit,
  onCollectionsChosen: () -> Unit,
  onArtistsChosen: () -> Unit,
  onAlbumsChosen: () -> Unit,
  onAddPlaylistChosen: () -> Unit,
  isPlaylistsChunkVisible: Boolean,
) { Column {
  MenuItemListCell(
    title = stringResource(R.string.menu_liked_tracks),
    bannerImage = painterResource(R.drawable.icon_like_24px),
    isLiked = true,
    onClick = onLikedTracksChosen
  )
  val downloadedLabel = stringResource(R.string.menu_downloaded)
  // Without a subscription, the premium variant of the icon is shown.
  val downloadedIcon = if (hasSubscription) {
    painterResource(R.drawable.icon_download_24)
  } else {
    painterResource(R.drawable.icon_download_premium_24)
  }
  MenuItemListCell(
    bannerImage = downloadedIcon,
    title = downloadedLabel,
    isLiked = true,
    isDownloadedMarked = true,
    onClick = onDownloadedChosen
  )
  MenuItemListCell(
    title = stringResource(R.string.menu_artists),
    bannerImage = painterResource(R.drawable.icon_artist_24px),
    isLiked = true,
    onClick = onArtistsChosen
  )
  MenuItemListCell(
    title = stringResource(R.string.menu_albums),
    bannerImage = painterResource(R.drawable.icon_album_24px),
    isLiked = true,
    onClick = onAlbumsChosen
  )
  // A 1 dp tall, full-width color fill that acts as a divider line.
  Image(
    ColorPainter(MutedColors.hintColor),
    contentDescription = null,
    modifier = Modifier.padding(top = 8.dp, bottom = 0.dp).fillMaxWidth().height(1.dp),
  )
  Row(
    modifier = Modifier.padding(horizontal = 16.dp, vertical = 11.dp).fillMaxWidth(),
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The weight makes the caption take the remaining width, which pushes the add button to the
    // end of the row.
    Text(
      stringResource(R.string.title_my_playlists),
      Modifier.weight(1f),
      style = TitleTextStyles.captionSmallStyle,
    )
    if (isPlaylistsChunkVisible) {
      w(
        modifier = Modifier.size(width = 40.dp, height = 24.dp),
        icon = if (hasSubscription) painterResource(R.drawable.icon_plus2_24px) else painterResource(R.drawable.icon_plus2_premium_24px),
        isEnabled = true,
        onClick = onAddPlaylistChosen,
        contentPadding = PaddingValues(4.dp)
      )
    }
  }
} }

/**
 * Оборачивает [exception] в неуспешный результат.
 */
fun createFailure(exception: Throwable): Failure {
  return Failure(exception)
}
