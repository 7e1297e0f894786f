package app.api;

import app.response.ArtistsByGenreResponse;
import app.response.CompilationsByGenreResponse;
import app.response.GenreContentResponse;
import app.response.GenresResponse;
import app.response.TracksByGenreResponse;

import gm.GET;
import gm.Query;

import app.coroutine2.Continuation;
import yk.ResponseBody;

public interface GenreApi {
    @gm.POST("media/genre/like")
    Object likeGenre(@Query("genre") String genreId, Continuation<? super ResponseBody> $completion);

    @GET("media/genre/artists")
    Object getGenreArtists(@Query("page") Integer page, @Query("size") Integer size, @Query("genre") String genreId, Continuation<? super ArtistsByGenreResponse> $completion);

    @GET("media/genre/tracks")
    Object getGenreTracks(@Query("page") Integer page, @Query("size") Integer size, @Query("genre") String genreId, Continuation<? super TracksByGenreResponse> $completion);

    @GET("media/genre/compilations")
    Object getGenreCompilations(@Query("page") Integer page, @Query("size") Integer size, @Query("genre") String genreId, Continuation<? super CompilationsByGenreResponse> $completion);

    @gm.DELETE("media/genre/like")
    Object unlikeGenre(@Query("genre") String genreId, Continuation<? super ResponseBody> $completion);

    @GET("media/genres")
    Object getGenres(@Query("page") Integer page, @Query("size") Integer size, Continuation<? super GenresResponse> $completion);

    /**
     * Single genre by id. Paged calls above take nullable Integer page and size. Like and unlike
     * share one path, POST to add and DELETE to remove.
     */
    @GET("media/genre")
    Object getGenre(@Query("genre") String genreId, Continuation<? super GenreContentResponse> $completion);
}
