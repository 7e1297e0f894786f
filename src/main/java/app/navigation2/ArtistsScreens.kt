package app.navigation2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.artist.playlist.TrackListViewModel
import app.model.Album
import app.model.Artist
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.albums.FeatureNavGraph
import navigation.route.NestedGraphNavigator

/**
 * The artist screen of the artists graph ("artists/{artist_id}"): FeatureNavGraph's artist details,
 * for the destination's back stack entry (the view model store owner a NavHost destination provides).
 */
@Composable
internal fun ArtistsAlbumsScreenRoot(navController: NestedGraphNavigator) {
    FeatureNavGraph(navController, 1).buildContent(LocalViewModelStoreOwner.current as NavBackStackEntry)
}

/**
 * The liked artists of the artists graph ("artists/liked"): the subscriber's liked artists, page by
 * page (TrackListViewModel's list), each opening its artist screen.
 */
@Composable
internal fun LikedArtistsScreenRoot(
    artistsNavigation: artists.ArtistSource,
    onArtistClick: (String) -> Unit,
) {
    val viewModel = koinViewModel<TrackListViewModel>()
    val artists = (viewModel.trackFlow as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxSize()) {
        items(artists.itemCount) { index ->
            val artist = artists[index] as Artist? ?: return@items
            Text(
                artist.title,
                Modifier.fillMaxWidth().clickable { onArtistClick(artist.id) }.padding(16.dp),
            )
        }
    }
}

/**
 * The liked albums of the albums graph ("albums/liked"): the subscriber's liked albums, page by page
 * (the album2 PlayerViewModel's list), each opening its album screen.
 */
@Composable
internal fun LikedAlbumsScreenRoot(onAlbumClick: (String) -> Unit) {
    val viewModel = koinViewModel<app.album2.PlayerViewModel>()
    val albums = (viewModel.tracks as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxSize()) {
        items(albums.itemCount) { index ->
            val album = albums[index] as Album? ?: return@items
            Text(
                album.title,
                Modifier.fillMaxWidth().clickable { onAlbumClick(album.id) }.padding(16.dp),
            )
        }
    }
}
