/*
 * Retrofit calls for one artist, keyed by the artist query parameter: likeArtist posts and
 * unlikeArtist deletes on the same like path, and the GETs read the artist or one page of its
 * albums or tracks.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import app.response.ArtistAlbumsResponse;
import app.response.ArtistResponse;
import app.response.ArtistTracksResponse;
import okhttp3.ResponseBody;

public interface ArtistApi {
    @retrofit2.http.DELETE("media/artist/like")
    Object unlikeArtist(@Query("artist") String artistId, Continuation<? super ResponseBody> $completion);

    @retrofit2.http.POST("media/artist/like")
    Object likeArtist(@Query("artist") String artistId, Continuation<? super ResponseBody> $completion);

    @GET("media/artist")
    Object getArtist(@Query("artist") String artistId, Continuation<? super ArtistResponse> $completion);

    /**
     * page and size are primitive ints here, so they can't be null and are sent on every call.
     */
    @GET("media/artist/albums")
    Object getArtistAlbums(@Query("page") int page, @Query("size") int size, @Query("artist") String artistId, Continuation<? super ArtistAlbumsResponse> $completion);

    @GET("media/artist/tracks")
    Object getArtistTracks(@Query("page") int page, @Query("size") int size, @Query("artist") String artistId, Continuation<? super ArtistTracksResponse> $completion);
}
