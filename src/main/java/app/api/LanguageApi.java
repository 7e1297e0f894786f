/*
 * Fetches the catalog languages as a plain list rather than a wrapper response, and takes no
 * parameters.
 */
package app.api;

import app.response.LanguageResponse;

import java.util.List;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface LanguageApi {
    @GET("catalog/languages")
    Object getLanguages(Continuation<? super List<LanguageResponse>> $completion);
}
