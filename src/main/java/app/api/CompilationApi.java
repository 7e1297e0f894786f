/*
 * Retrofit calls for compilations: one page of editors' choice compilations, a single compilation,
 * or one page of its tracks.
 */
package app.api;

import app.response.CompilationResponse;
import app.response.CompilationTracksResponse;
import app.response.CompilationsListResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface CompilationApi {
    /**
     * page and size are boxed Integers, and Retrofit leaves out a query parameter whose value is
     * null.
     */
    @GET("media/compilation/tracks")
    Object getCompilationTracks(@Query("page") Integer page, @Query("size") Integer size, @Query("compilation") String compilationId, Continuation<? super CompilationTracksResponse> $completion);

    @GET("media/editors-choice/compilations")
    Object getEditorsChoiceCompilations(@Query("page") Integer page, @Query("size") Integer size, Continuation<? super CompilationsListResponse> $completion);

    @GET("media/compilation")
    Object getCompilation(@Query("compilation") String compilationId, Continuation<? super CompilationResponse> $completion);
}
