/*
 * Retrofit calls for the subscriber: getSubscriber reads the profile, and updateLanguage posts a
 * language code as a query parameter and returns a bare response.
 */
package app.api;

import app.response.ProfileResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

public interface SubscriberApi {
    @retrofit2.http.POST("subscriber/language")
    Object updateLanguage(@Query("language") String languageCode, Continuation<? super ResponseBody> $completion);

    @GET("subscriber")
    Object getSubscriber(Continuation<? super ProfileResponse> $completion);
}
