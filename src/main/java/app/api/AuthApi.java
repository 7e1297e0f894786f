package app.api;

import app.response.AuthTokenResponse;
import app.response.RefreshTokenResponse;
import app.response.ReceiveOTPResponse;

import gm.Body;
import gm.POST;
import gm.PUT;
import gm.Query;

import app.coroutine2.Continuation;
import yk.RequestBody;

public interface AuthApi {
    @POST("auth/one-time-password")
    Object loginWithOneTimePassword(@Query("msisdn") String msisdn, @Query("code") String code, Continuation<? super AuthTokenResponse> $completion);

    /**
     * Same path as the login call. PUT asks for a code for the msisdn, and POST sends msisdn and
     * code back.
     */
    @PUT("auth/one-time-password")
    Object requestOneTimePassword(@Query("msisdn") String msisdn, Continuation<? super ReceiveOTPResponse> $completion);

    /**
     * The refresh request goes as a raw body, not as query parameters.
     */
    @POST("auth/refresh-token")
    Object refreshToken(@Body RequestBody body, Continuation<? super RefreshTokenResponse> $completion);
}
