/*
 * Retrofit calls for one album, each keyed by the album query parameter and finished through a
 * Kotlin Continuation: likeAlbum posts and unlikeAlbum deletes on the same like path, while
 * getAlbum and getAlbumTracks read the album and one page of its tracks.
 */
package app.api;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import app.response.AlbumResponse;
import app.response.AlbumTracksResponse;
import okhttp3.ResponseBody;

public interface AlbumApi {
    @DELETE("media/album/like")
    Object unlikeAlbum(@Query("album") String albumId, Continuation<? super ResponseBody> $completion);

    @retrofit2.http.POST("media/album/like")
    Object likeAlbum(@Query("album") String albumId, Continuation<? super ResponseBody> $completion);

    @GET("media/album")
    Object getAlbum(@Query("album") String albumId, Continuation<? super AlbumResponse> $completion);

    @GET("media/album/tracks")
    Object getAlbumTracks(@Query("page") int page, @Query("size") int size, @Query("album") String albumId, Continuation<? super AlbumTracksResponse> $completion);
}
