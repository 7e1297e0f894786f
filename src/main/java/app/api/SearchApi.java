/*
 * Retrofit GETs under media/search that take a query string with page and size and return matching
 * albums, tracks or artists.
 */
package app.api;

import app.response.SearchedAlbumsResponse;
import app.response.SearchedArtistsResponse;
import app.response.SearchedTracksResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface SearchApi {
    /**
     * Primitive page and size are always sent; query comes first here, unlike the id-last order in
     * AlbumApi and ArtistApi.
     */
    @GET("media/search/albums")
    Object searchAlbums(@Query("query") String query, @Query("page") int page, @Query("size") int size, Continuation<? super SearchedAlbumsResponse> $completion);

    @GET("media/search/tracks")
    Object searchTracks(@Query("query") String query, @Query("page") int page, @Query("size") int size, Continuation<? super SearchedTracksResponse> $completion);

    @GET("media/search/artists")
    Object searchArtists(@Query("query") String query, @Query("page") int page, @Query("size") int size, Continuation<? super SearchedArtistsResponse> $completion);
}
