@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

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

@JvmField
val noDecision = DecisionMarker("NO_DECISION")

@Composable public fun PlaylistHorizontalCell(modifier: Modifier = Modifier, title: () -> String, subTitle: () -> String, cover: () -> String?, height: Dp? = null, showDivider: Boolean = true, divider: () -> Unit, extra: (@Composable () -> Unit)? = null, padding: PaddingValues = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp), coverTint: ContentColorFilter = DefaultContentColorFilter, spacing: Float = Spacing.padding): Unit {
    val layoutDirection = LocalLayoutDirection.current
    Box(modifier = modifier) {
        // Drawn first, so the Row is laid over it.
        trackDivider(Modifier.fillMaxWidth().align(Alignment.BottomCenter), divider, padding)
        // End padding is left out here and added back by the trailing spacer.
        Row(modifier = Modifier.fillMaxWidth().padding(start = padding.calculateStartPadding(layoutDirection), top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding()), verticalAlignment = Alignment.CenterVertically) {
            playlistCover(Modifier.size(height ?: 68.dp), coverTint, spacing, cover)
            Spacer(Modifier.width(16.dp))
            playlistTexts(Modifier.weight(1f), title, subTitle, showDivider)
            // Without trailing content the end padding is kept as empty space.
            extra?.invoke() ?: Spacer(Modifier.width(padding.calculateEndPadding(layoutDirection)))
        }
    }
}

/**
 * Only flag, label, value and details are passed on; every other slot is always null.
 */
public fun reportEvent(flag: Boolean? = null, label: String? = null, value: String? = null, details: String? = null): Unit = AnalyticsReporter.track(flag, null, label, value, null, null, null, null, details, null, null, null)

/**
 * For example, "play(x)" with name "play" gives true, and so does "play()".
 */
public fun isCallOf(text: String, name: String): Boolean = text.startsWith(name + "(") && text.endsWith(")")

@Composable public fun PlaylistSection(modifier: Modifier = Modifier, playlist: () -> Playlist, divider: () -> Unit, height: Dp? = null, showDivider: Boolean = true, content: (@Composable () -> Unit)? = null, padding: PaddingValues = DefaultCellPadding, spacing: Float = Spacing.padding): Unit {
    val item = playlist()
    val subtitle = DateFormatter.format(item.date)
    // Keyed on the formatted text, so the same lambda is kept until the text changes.
    val subTitle = remember(subtitle) { { subtitle } }
    PlaylistHorizontalCell(modifier = modifier, title = { item.title }, subTitle = subTitle, cover = { item.cover }, height = height, showDivider = showDivider, divider = divider, extra = content, padding = padding, spacing = spacing)
}


public fun isNoneValue(size: SizeValue): Boolean = nullSafeEquals(size, SizeValue.None)

@Composable public fun PremiumLabel(isPremium: Boolean, onClick: () -> Unit): Unit {
    val textStyle = BodyTextStyles.headlineStyle
    val density = LocalDensity.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (isPremium) {
            // The icon takes the text's font size, and Color.Unspecified keeps the drawable's own
            // colors.
            Icon(painterResource(R.drawable.icon_premuim_24px), contentDescription = null, modifier = Modifier.size(with(density) { textStyle.fontSize.toDp() }), tint = Color.Unspecified)
            Text(stringResource(R.string.label_premilum_subscribe), color = ButtonColors.backgroundColor, style = textStyle)
        } else {
            // Only the non-premium label responds to clicks.
            Row(modifier = Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.label_freemium_subscribe), color = ButtonColors.backgroundColor, style = textStyle)
                Icon(painterResource(R.drawable.icon_info_filled_24px), contentDescription = null, modifier = Modifier.size(with(LocalDensity.current) { textStyle.fontSize.toDp() }))
            }
        }
    }
}

public suspend fun awaitClose(channel: ProducerScope<*>, onClose: () -> Unit): Unit {
    // Passes only when called from the producer coroutine itself, whose Job is the ProducerScope;
    // anywhere else it throws IllegalStateException.
    check(coroutineContext[Job] === channel) { "awaitClose() can only be invoked from the producer context" }
    try {
        // Suspends until the channel closes; cancelling the caller also ends the wait, by throwing
        // CancellationException.
        suspendCancellableCoroutine<Unit> { cont ->
            channel.invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs on both close and cancellation.
        onClose()
    }
}

// Looks at up to the first 64 bytes: the content counts as text unless one of
// the first 16 code points is a control character other than whitespace.
public fun Buffer.isPrintableText(): Boolean {
    try {
        val textBuffer = Buffer()
        val bytesToRead = if (size > 64L) 64L else size
        copyTo(textBuffer, 0, bytesToRead)
        // 16 code points of at most 4 bytes each can use all 64 copied bytes.
        for (i in 0 until 16) {
            // An empty buffer reaches here at once and counts as text.
            if (textBuffer.exhausted()) break
            val codePoint = textBuffer.readUtf8CodePoint()
            if (java.lang.Character.isISOControl(codePoint) && !java.lang.Character.isWhitespace(codePoint)) return false
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}
