package app.api;

import app.response.ProfileResponse;

import gm.GET;
import gm.Query;

import app.coroutine2.Continuation;
import yk.ResponseBody;

public interface SubscriberApi {
    /**
     * The language code goes as a query parameter, and the response body comes back raw.
     */
    @gm.POST("subscriber/language")
    Object updateLanguage(@Query("language") String languageCode, Continuation<? super ResponseBody> $completion);

    @GET("subscriber")
    Object getSubscriber(Continuation<? super ProfileResponse> $completion);
}
