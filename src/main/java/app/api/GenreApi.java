/*
 * Retrofit calls for genres, keyed by the genre query parameter: likeGenre posts and unlikeGenre
 * deletes on one like path, getGenres lists genres page by page, and getGenre plus three paged
 * calls read a genre and its artists, tracks or compilations.
 */
package app.api;

import app.response.ArtistsByGenreResponse;
import app.response.CompilationsByGenreResponse;
import app.response.GenreContentResponse;
import app.response.GenresResponse;
import app.response.TracksByGenreResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

public interface GenreApi {
    /**
     * Pairs with unlikeGenre below: both use media/genre/like and differ only in HTTP method.
     */
    @retrofit2.http.POST("media/genre/like")
    Object likeGenre(@Query("genre") String genreId, Continuation<? super ResponseBody> $completion);

    @GET("media/genre/artists")
    Object getGenreArtists(@Query("page") Integer page, @Query("size") Integer size, @Query("genre") String genreId, Continuation<? super ArtistsByGenreResponse> $completion);

    @GET("media/genre/tracks")
    Object getGenreTracks(@Query("page") Integer page, @Query("size") Integer size, @Query("genre") String genreId, Continuation<? super TracksByGenreResponse> $completion);

    @GET("media/genre/compilations")
    Object getGenreCompilations(@Query("page") Integer page, @Query("size") Integer size, @Query("genre") String genreId, Continuation<? super CompilationsByGenreResponse> $completion);

    @retrofit2.http.DELETE("media/genre/like")
    Object unlikeGenre(@Query("genre") String genreId, Continuation<? super ResponseBody> $completion);

    @GET("media/genres")
    Object getGenres(@Query("page") Integer page, @Query("size") Integer size, Continuation<? super GenresResponse> $completion);

    @GET("media/genre")
    Object getGenre(@Query("genre") String genreId, Continuation<? super GenreContentResponse> $completion);
}
