/*
 * Builds playlist rows in Compose. PlaylistSection reads a Playlist, formats its date into a
 * subtitle, and passes title, subtitle and cover as lambdas to PlaylistHorizontalCell.
 * PlaylistHorizontalCell stacks a bottom-aligned divider under a row made of the cover, a gap, the
 * texts and optional trailing content. The file also checks a SizeValue against SizeValue.None. It
 * belongs to the multifile facade ComposeUtilsKt, so Java callers reach these top-level functions
 * as members of that class.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import app.analytics.AnalyticsReporter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cells.DefaultCellPadding
import app.compose.lambdas.Spacing
import defaults.DefaultContentColorFilter
import format.DateFormatter
import graphics.ContentColorFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kz.brivarix.music.R
import marker.DecisionMarker
import app.model.Playlist
import okio.Buffer
import size.SizeValue
import app.theme.BodyTextStyles
import app.theme.ButtonColors
import java.io.EOFException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume


@Composable public fun PlaylistHorizontalCell(modifier: Modifier = Modifier, title: () -> String, subTitle: () -> String, cover: () -> String?, height: Dp? = null, showDivider: Boolean = true, divider: () -> Unit, extra: (@Composable () -> Unit)? = null, padding: PaddingValues = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp), coverTint: ContentColorFilter = DefaultContentColorFilter, spacing: Float = Spacing.padding): Unit {
    val layoutDirection = LocalLayoutDirection.current
    Box(modifier = modifier) {
        // The divider is drawn in the same Box before the Row, so it sits beneath the row content
        // along the bottom edge, and it receives the cell padding as well.
        trackDivider(Modifier.fillMaxWidth().align(Alignment.BottomCenter), divider, padding)
        // The row applies only the start, top and bottom padding. The end side is left to the
        // trailing slot below, so the given padding is split between the Row and the Spacer.
        Row(modifier = Modifier.fillMaxWidth().padding(start = padding.calculateStartPadding(layoutDirection), top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding()), verticalAlignment = Alignment.CenterVertically) {
            // A null height gives a 68 dp square cover; otherwise the cover is height by height.
            playlistCover(Modifier.size(height ?: 68.dp), coverTint, spacing, cover)
            Spacer(Modifier.width(16.dp))
            // weight(1f) lets the texts take all the width left after the cover, the 16 dp gap and
            // the trailing part.
            playlistTexts(Modifier.weight(1f), title, subTitle, showDivider)
            // Without trailing content the end padding is kept as empty space.
            extra?.invoke() ?: Spacer(Modifier.width(padding.calculateEndPadding(layoutDirection)))
        }
    }
}

@Composable public fun PlaylistSection(modifier: Modifier = Modifier, playlist: () -> Playlist, divider: () -> Unit, height: Dp? = null, showDivider: Boolean = true, content: (@Composable () -> Unit)? = null, padding: PaddingValues = DefaultCellPadding, spacing: Float = Spacing.padding): Unit {
    val item = playlist()
    // The date is formatted on every recomposition, but remember is keyed on the resulting string.
    // The same subtitle lambda is therefore kept while the text is unchanged.
    val subtitle = DateFormatter.format(item.date)
    val subTitle = remember(subtitle) { { subtitle } }
    // No coverTint is passed, so DefaultContentColorFilter applies, and content becomes the cell's
    // trailing extra.
    PlaylistHorizontalCell(modifier = modifier, title = { item.title }, subTitle = subTitle, cover = { item.cover }, height = height, showDivider = showDivider, divider = divider, extra = content, padding = padding, spacing = spacing)
}

/**
 * The comparison with SizeValue.None goes through nullSafeEquals rather than ==.
 */
public fun isNoneValue(size: SizeValue): Boolean = nullSafeEquals(size, SizeValue.None)
