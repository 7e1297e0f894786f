/*
 * Renders one row of a lazy search results list as a five-argument composable function object; the
 * LazyItemScope and index are not used. The constructor fixes the kind, the click and action
 * handlers, and queryPrefix, whose expected type depends on kind: a String for albums and artists,
 * a function for tracks. Each invoke casts the item and queryPrefix to the types its kind expects,
 * so a mismatch throws ClassCastException. Every row is full width and clickable, passes its item
 * to onItemClick, and ends with a trailing composable built from onItemAction and that item.
 */
package search.engine.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.details.ItemTitleProvider
import app.grid.screens.GridItemGetter
import app.grid.screens.GridLabelGetter
import app.grid.screens.ItemPropertyGetter
import app.model.Album
import app.model.Artist
import app.model.Track
import app.search.lambda.ItemLambda
import app.ui3.DateFormatter
import app.widgets.ContextMenuSheet
import kz.brivarix.music.R
import kotlin.jvm.internal.Lambda

/**
 * Item content for the album (kind 0), artist (kind 1) and track (any other kind) search result lists.
 */
class SearchResultsItemContent(
    private val queryPrefix: Any?,
    private val onItemClick: (Any?) -> Any?,
    private val onItemAction: (Any?, Any?, Any?) -> Any?,
    private val kind: Int,
) : Lambda<Unit>(5), Function5<LazyItemScope, Any?, Int, Composer, Int, Unit> {
    override fun `invoke`(scope: LazyItemScope, item: Any?, index: Int, composer: Composer, changed: Int) {
    // The body is composable: it runs as a composable lambda on the composer handed in.
    val body: @Composable () -> Unit = { when (kind) {
        0 -> {
            val album = item as Album
            // The subtitle joins queryPrefix and the formatted track count with a comma: prefix
            // "Albums" and formatter result F give "Albums, F".
            val subtitleText = "${queryPrefix as String}, ${DateFormatter.format(album.tracksCount)}"
            // remember, keyed on the subtitle text, reuses one label getter across recompositions
            // until the text changes. Each branch's trailing lambda has its own fixed
            // composableLambda key, so the composer tracks them separately.
            ContextMenuSheet.show(
                modifier = Modifier.fillMaxWidth().clickable { onItemClick(album) },
                fallbackArt = painterResource(R.drawable.icon_album_24px),
                title = GridItemGetter(album, 4),
                subtitle = remember(subtitleText) { GridLabelGetter(subtitleText, 13) },
                description = GridItemGetter(album, 5),
                showArt = AlbumShowArt,
                showTopShelf = AlbumShowTopShelf,
                circularArt = AlbumCircularArt,
                highlighted = AlbumHighlighted,
                artResolver = AlbumArtResolver,
                trailing = composableLambda(composer, -1503782300, true, ItemLambda(onItemAction, 13, album)) as @Composable () -> Unit,
            )
        }
        1 -> {
            val artist = item as Artist
            val subtitleText = "${queryPrefix as String}, ${DateFormatter.format(artist.tracksCount)}"
            // Same layout as albums, but clipped to a circle, with artist fallback art and this
            // package's constant flag functions; the subtitle getter and the action are both
            // tagged 14.
            ContextMenuSheet.show(
                modifier = Modifier.fillMaxWidth().clickable { onItemClick(artist) },
                shape = CircleShape,
                fallbackArt = painterResource(R.drawable.icon_artist_24px),
                title = ItemTitleProvider(artist, 4),
                subtitle = remember(subtitleText) { GridLabelGetter(subtitleText, 14) },
                description = ItemTitleProvider(artist, 5),
                showArt = ReturnTrue,
                showTopShelf = ReturnFalse,
                circularArt = ReturnFalseAlt,
                highlighted = ReturnFalseOther,
                artResolver = ReturnNull2,
                trailing = composableLambda(composer, 1319728582, true, ItemLambda(onItemAction, 14, artist)) as @Composable () -> Unit,
            )
        }
        else -> {
            val track = item as Track
            // Tracks use the item-based layout instead: no subtitle text is built here, and
            // queryPrefix itself is passed through as the badge text function.
            ContextMenuSheet.showItem(
                modifier = Modifier.fillMaxWidth().clickable { onItemClick(track) },
                item = ItemPropertyGetter(track, 16),
                showArt = ReturnTrueAlt,
                showTopShelf = ReturnFalseExtra,
                circularArt = ReturnNullAlt,
                badgeText = queryPrefix as () -> Any?,
                trailing = composableLambda(composer, 1855719376, true, ItemLambda(onItemAction, 15, track)) as @Composable () -> Unit,
            )
        }
    } }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
