/*
 * Retrofit GETs for liked artists, tracks, genres and albums under media/liked; none takes an id,
 * only page and size.
 */
package app.api;

import app.response.LikedAlbumsResponse;
import app.response.LikedArtistsResponse;
import app.response.LikedGenresResponse;
import app.response.LikedTracksResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface LikedApi {
    /**
     * Integer paging values may be null, and Retrofit then omits that query parameter.
     */
    @GET("media/liked/artists")
    Object getLikedArtists(@Query("page") Integer page, @Query("size") Integer size, Continuation<? super LikedArtistsResponse> $completion);

    @GET("media/liked/tracks")
    Object getLikedTracks(@Query("page") Integer page, @Query("size") Integer size, Continuation<? super LikedTracksResponse> $completion);

    @GET("media/liked/genres")
    Object getLikedGenres(@Query("page") Integer page, @Query("size") Integer size, Continuation<? super LikedGenresResponse> $completion);

    @GET("media/liked/albums")
    Object getLikedAlbums(@Query("page") Integer page, @Query("size") Integer size, Continuation<? super LikedAlbumsResponse> $completion);
}
