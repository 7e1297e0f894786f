/*
 * Retrofit calls for phone-number sign-in: requestOneTimePassword PUTs the msisdn to the
 * one-time-password path, loginWithOneTimePassword POSTs msisdn and code to that same path for an
 * AuthTokenResponse, and refreshToken posts a body the caller builds.
 */
package app.api;

import app.response.AuthTokenResponse;
import app.response.RefreshTokenResponse;
import app.response.ReceiveOTPResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;

public interface AuthApi {
    @POST("auth/one-time-password")
    Object loginWithOneTimePassword(@Query("msisdn") String msisdn, @Query("code") String code, Continuation<? super AuthTokenResponse> $completion);

    @PUT("auth/one-time-password")
    Object requestOneTimePassword(@Query("msisdn") String msisdn, Continuation<? super ReceiveOTPResponse> $completion);

    @POST("auth/refresh-token")
    Object refreshToken(@Body RequestBody body, Continuation<? super RefreshTokenResponse> $completion);
}
