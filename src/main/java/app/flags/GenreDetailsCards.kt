/*
 * Draws the genre screen's cards for tracks, compilations and artists, plus the placeholder of the
 * whole screen while it loads. All three cards go through one private CoverCard, which takes the
 * item's fields through null-safe calls. A null item therefore reaches it with a null title and
 * draws shimmer shapes instead of content. The card's click comes in as a nullable lambda, and a
 * null one leaves the card untappable.
 */
package app.flags

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.Artist
import app.model.Compilation
import app.model.Track
import app.theme.TextColors
import app.theme.ThemeColors
import app.ui4.ShimmerItem
import coil.compose.AsyncImage

/** The card width in the genre's rows. */
private val cardWidth = 140.dp

/** A card's cover with its title lines under it; a null item (not loaded yet) shows the placeholder. */
@Composable
private fun CoverCard(
    cover: String?,
    title: String?,
    subtitle: String?,
    shape: Shape,
    modifier: Modifier,
    onClick: (() -> Unit)?,
    centered: Boolean = false,
) {
    // The clickable modifier comes before the padding, so taps land anywhere in the card,
    // including its 8dp inner margin.
    Column(
        modifier.then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(8.dp),
        horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        val coverModifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(shape)
        // Each caller passes item?.title, so an item the paging list has not loaded yet always
        // takes this branch.
        if (title == null) {
            ShimmerItem(coverModifier)
            Spacer(Modifier.height(8.dp))
            ShimmerItem(Modifier.fillMaxWidth(0.7f).height(14.dp))
            // Returning from the Column lambda skips the picture and the text below. The
            // placeholder is just a square shimmer and a bar 70% of the card's width.
            return@Column
        }
        // The shimmer colour sits behind the picture and shows wherever the picture has not drawn.
        AsyncImage(model = cover, contentDescription = null, contentScale = ContentScale.Crop, modifier = coverModifier.background(ThemeColors.shimmerColor))
        Spacer(Modifier.height(8.dp))
        val align = if (centered) TextAlign.Center else TextAlign.Start
        Text(title, color = TextColors.primary, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = align)
        // A null or empty subtitle adds no second line, so the card ends right under the title.
        if (!subtitle.isNullOrEmpty()) {
            Text(subtitle, color = TextColors.secondary, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = align)
        }
    }
}

/** A popular track of the genre: a tap plays it; a disabled track is faded and does nothing. */
@Composable
fun TrackCard(track: Track?, onClick: (Track) -> Unit, onPlayClick: () -> Unit, onRetry: () -> Unit) {
    // For a disabled track, alpha is 0.6 and takeUnless yields null, so CoverCard gets no click.
    // An enabled track gets alpha 1 and a lambda that passes the track to onClick.
    CoverCard(
        track?.cover, track?.title, track?.artist, RoundedCornerShape(12.dp),
        Modifier.width(cardWidth).alpha(if (track?.isDisabled == true) 0.6f else 1f),
        track?.takeUnless { it.isDisabled }?.let { { onClick(it) } },
    )
}

/** A compilation of the genre: a tap opens it. */
@Composable
fun CompilationCard(compilation: Compilation?, onClick: (Compilation) -> Unit) {
    // Unlike the other cards, a compilation fills the width its parent gives it rather than the
    // fixed 140dp.
    CoverCard(
        compilation?.cover, compilation?.title, compilation?.description, RoundedCornerShape(12.dp),
        Modifier.fillMaxWidth(), compilation?.let { { onClick(it) } },
    )
}

/** An artist of the genre, with a round picture: a tap opens the artist. */
@Composable
fun ArtistCard(artist: Artist?, onClick: (Artist) -> Unit, onRetry: () -> Unit) {
    // With centered set, both the column and the name's text are centred under the round picture,
    // and there is never a subtitle.
    CoverCard(artist?.cover, artist?.title, null, CircleShape, Modifier.width(cardWidth), artist?.let { { onClick(it) } }, centered = true)
}

/** The placeholder of the whole genre screen while it loads. */
@Composable
fun ShimmerPlaceholder(modifier: Modifier = Modifier) {
    // The placeholder follows the loaded screen's layout: a heading bar, a 180dp block, another
    // heading bar and a second 180dp block, separated by 16dp spacers.
    Column(modifier.padding(16.dp)) {
        ShimmerItem(Modifier.fillMaxWidth(0.5f).height(20.dp))
        Spacer(Modifier.height(16.dp))
        Box(Modifier.fillMaxWidth().height(180.dp)) { ShimmerItem(Modifier.fillMaxWidth().height(180.dp)) }
        Spacer(Modifier.height(16.dp))
        ShimmerItem(Modifier.fillMaxWidth(0.5f).height(20.dp))
        Spacer(Modifier.height(16.dp))
        ShimmerItem(Modifier.fillMaxWidth().height(180.dp))
    }
}
