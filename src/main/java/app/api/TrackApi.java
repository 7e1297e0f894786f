package app.api;

import app.response.MP3FileResponse;
import app.response.TracksBySortingResponse;

import gm.GET;
import gm.Query;

import app.coroutine2.Continuation;
import yk.ResponseBody;

public interface TrackApi {
    @gm.DELETE("media/track/like")
    Object unlikeTrack(@Query("track") String trackId, Continuation<? super ResponseBody> $completion);

    @gm.POST("media/track/like")
    Object likeTrack(@Query("track") String trackId, Continuation<? super ResponseBody> $completion);

    @gm.POST("media/track/downloaded")
    Object markTrackDownloaded(@Query("track") String trackId, Continuation<? super ResponseBody> $completion);

    /**
     * Unlike the other writes this yields Unit, not a body. position is sent under the query name
     * duration, and timestamp under time.
     */
    @gm.POST("media/track/listened")
    Object markTrackListened(@Query("track") String trackId, @Query("duration") long position, @Query("time") long timestamp, Continuation<? super fd.Unit> $completion);

    @GET("media/track/mp3")
    Object getTrackMp3(@Query("track") String trackId, Continuation<? super MP3FileResponse> $completion);

    /**
     * sort is passed through as given, and page and size may be null.
     */
    @GET("media/tracks")
    Object getTracks(@Query("sort") String sort, @Query("page") Integer page, @Query("size") Integer size, Continuation<? super TracksBySortingResponse> $completion);
}
