/*
 * Retrofit calls for playlists: createPlaylist posts a title and returns a PlaylistResponse,
 * renamePlaylist and deletePlaylist act on one playlist id, addTrackToPlaylist and
 * removeTrackFromPlaylist POST or DELETE on a shared track path, and the GETs read one playlist,
 * its tracks or the playlists/my list.
 */
package app.api;

import app.response.MyPlaylistsResponse;
import app.response.PlaylistResponse;
import app.response.PlaylistTracksResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

public interface PlaylistApi {
    /**
     * Pairs with addTrackToPlaylist: same path and same playlist and track parameters, but DELETE
     * instead of POST.
     */
    @retrofit2.http.DELETE("media/playlist/track")
    Object removeTrackFromPlaylist(@Query("playlist") String playlistId, @Query("track") String trackId, Continuation<? super ResponseBody> $completion);

    @retrofit2.http.POST("media/playlist/title")
    Object renamePlaylist(@Query("playlist") String playlistId, @Query("title") String newTitle, Continuation<? super ResponseBody> $completion);

    /**
     * Unlike getMyPlaylists, page and size here are primitive ints and so are always sent.
     */
    @GET("media/playlist/tracks")
    Object getPlaylistTracks(@Query("page") int page, @Query("size") int size, @Query("playlist") String playlistId, Continuation<? super PlaylistTracksResponse> $completion);

    @GET("media/playlists/my")
    Object getMyPlaylists(@Query("page") Integer page, @Query("size") Integer size, Continuation<? super MyPlaylistsResponse> $completion);

    @GET("media/playlist")
    Object getPlaylist(@Query("playlist") String playlistId, Continuation<? super PlaylistResponse> $completion);

    @retrofit2.http.POST("media/playlist")
    Object createPlaylist(@Query("title") String title, Continuation<? super PlaylistResponse> $completion);

    @retrofit2.http.DELETE("media/playlist")
    Object deletePlaylist(@Query("playlist") String playlistId, Continuation<? super ResponseBody> $completion);

    @retrofit2.http.POST("media/playlist/track")
    Object addTrackToPlaylist(@Query("playlist") String playlistId, @Query("track") String trackId, Continuation<? super ResponseBody> $completion);
}
