/*
 * Draws the search results' list widgets in Compose: a generic result row, a track row and an
 * error view with a retry button. Both rows lay out optional 48 dp art, a weighted two-line text
 * column and the caller's trailing content. Their values come through lambdas returning Any?, read
 * while the row composes.
 */
package app.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.Track
import kz.brivarix.music.R

/** The rows and the error view of the search results (hitter_uikit list widgets). */
object ContextMenuSheet {
    /**
     * A result row: its art (the fallback picture, clipped to [shape]) when [showArt] says so, the
     * title and the subtitle, and the [trailing] content (its menu button).
     */
    @Composable
    fun show(
        modifier: Modifier = Modifier,
        shape: Shape = RoundedCornerShape(4.dp),
        fallbackArt: Painter,
        title: () -> Any?,
        subtitle: () -> Any?,
        description: () -> Any?,
        showArt: () -> Any?,
        showTopShelf: () -> Any?,
        circularArt: () -> Any?,
        highlighted: () -> Any?,
        artResolver: () -> Any?,
        trailing: @Composable () -> Unit,
    ) {
        // The padding is appended after the caller's modifier, so the 16 dp sides and 8 dp top and
        // bottom sit inside whatever size or background the caller applied.
        Row(modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Only a Boolean true shows the art; null, false or any other value leaves out both
            // the image and the spacer, so the text starts at the padding.
            if (showArt() == true) {
                // The art here is always fallbackArt; the shape, 4 dp rounded corners by default,
                // clips the 48 dp square.
                Image(fallbackArt, contentDescription = null, modifier = Modifier.size(48.dp).clip(shape))
                Spacer(Modifier.width(12.dp))
            }
            // weight(1f) gives the texts all the width left after the art and the trailing
            // content, so a long title is cut with an ellipsis instead of pushing the menu button
            // off the row.
            Column(Modifier.weight(1f)) {
                // A null title becomes an empty string; any other value is shown through toString,
                // on one line.
                Text(title()?.toString().orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                Text(subtitle()?.toString().orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            }
            // Drawn last, at the row's end.
            trailing()
        }
    }

    /** A track row: title and artist, dimmed when the track can't be played, and its [trailing] menu button. */
    @Composable
    fun showItem(
        modifier: Modifier = Modifier,
        item: () -> Any?,
        showArt: () -> Any?,
        showTopShelf: () -> Any?,
        circularArt: () -> Any?,
        badgeText: () -> Any?,
        trailing: @Composable () -> Unit,
    ) {
        // The item must be a Track; any other value, or null, makes this cast throw during
        // composition.
        val track = item() as Track
        // A disabled track is drawn at 0.6 alpha across the whole row, texts, badge and menu
        // button included; other tracks stay fully opaque.
        Row(
            modifier.padding(horizontal = 16.dp, vertical = 8.dp).alpha(if (track.isDisabled) 0.6f else 1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showArt() == true) {
                // The track row has no per-track art: it always uses the ic_music drawable,
                // unclipped.
                Image(painterResource(R.drawable.ic_music), contentDescription = null, modifier = Modifier.size(48.dp))
                Spacer(Modifier.width(12.dp))
            }
            Column(Modifier.weight(1f)) {
                // A null title or artist is shown as an empty string.
                Text(track.title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                Text(track.artist.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            }
            // A null badge adds nothing; any other value appears through toString, between the
            // texts and the trailing content.
            badgeText()?.let { Text(it.toString(), style = MaterialTheme.typography.labelSmall) }
            trailing()
        }
    }

    /** The message for [error] and a retry button that runs [alternatives]. */
    @Composable
    fun showError(modifier: Modifier = Modifier, error: Throwable, alternatives: () -> Any?) {
        // The message comes from ErrorMessages.S0, given the error and the resources of the
        // current Context.
        val message = app.core.ErrorMessages.S0(error, LocalContext.current.resources).message
        Column(
            modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(message, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            // Whatever alternatives returns is ignored; the label comes from the action_retry
            // string.
            TextButton(onClick = { alternatives() }) { Text(stringResource(R.string.action_retry)) }
        }
    }
}
