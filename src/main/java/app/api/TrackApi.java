/*
 * Retrofit calls for tracks, keyed by the track query parameter: like and unlike share one path,
 * two POSTs go to the downloaded and listened paths, getTrackMp3 fetches MP3 file data, and
 * getTracks lists tracks by a sort key.
 */
package app.api;

import app.response.MP3FileResponse;
import app.response.TracksBySortingResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

public interface TrackApi {
    @retrofit2.http.DELETE("media/track/like")
    Object unlikeTrack(@Query("track") String trackId, Continuation<? super ResponseBody> $completion);

    @retrofit2.http.POST("media/track/like")
    Object likeTrack(@Query("track") String trackId, Continuation<? super ResponseBody> $completion);

    @retrofit2.http.POST("media/track/downloaded")
    Object markTrackDownloaded(@Query("track") String trackId, Continuation<? super ResponseBody> $completion);

    /**
     * The Java names position and timestamp go out as duration and time; the call completes with
     * Unit, so no body reaches the caller.
     */
    @retrofit2.http.POST("media/track/listened")
    Object markTrackListened(@Query("track") String trackId, @Query("duration") long position, @Query("time") long timestamp, Continuation<? super kotlin.Unit> $completion);

    @GET("media/track/mp3")
    Object getTrackMp3(@Query("track") String trackId, Continuation<? super MP3FileResponse> $completion);

    @GET("media/tracks")
    Object getTracks(@Query("sort") String sort, @Query("page") Integer page, @Query("size") Integer size, Continuation<? super TracksBySortingResponse> $completion);
}
