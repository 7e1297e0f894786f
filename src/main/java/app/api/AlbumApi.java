package app.api;

import gm.DELETE;
import gm.GET;
import gm.Query;

import app.coroutine2.Continuation;
import app.response.AlbumResponse;
import app.response.AlbumTracksResponse;
import yk.ResponseBody;

/**
 * Album endpoints. Like and unlike share media/album/like and differ only by HTTP method: POST to
 * like, DELETE to unlike.
 */
public interface AlbumApi {
    @DELETE("media/album/like")
    Object unlikeAlbum(@Query("album") String albumId, Continuation<? super ResponseBody> $completion);

    @gm.POST("media/album/like")
    Object likeAlbum(@Query("album") String albumId, Continuation<? super ResponseBody> $completion);

    @GET("media/album")
    Object getAlbum(@Query("album") String albumId, Continuation<? super AlbumResponse> $completion);

    @GET("media/album/tracks")
    Object getAlbumTracks(@Query("page") int page, @Query("size") int size, @Query("album") String albumId, Continuation<? super AlbumTracksResponse> $completion);
}
