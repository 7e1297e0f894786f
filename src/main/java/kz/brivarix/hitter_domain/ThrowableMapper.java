/*
 * Turns any Throwable into a HitterException. A HitterException passes through unchanged. A
 * Retrofit HttpException becomes Server, Unauthorized or NeedUpdate, with its code, and with a
 * message taken from the error body's JSON where there is one. An IOException becomes a retryable
 * NetworkConnection, and anything else becomes a non-retryable Internal.
 */
package kz.brivarix.hitter_domain;

import retrofit2.Response;

import java.io.IOException;

import org.json.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class ThrowableMapper {
    public static HitterException toHitterException(Throwable error) {
        HitterException result;
        if (error instanceof HitterException) {
            result = (HitterException) error;
        } else if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            Response response = httpException.response();
            String message;
            if (response != null) {
                ResponseBody errorBody = (ResponseBody) response.errorBody();
                if (errorBody != null) {
                    String body = HitterExceptionsKt.errorBodyText(errorBody);
                    if (body != null) {
                        try {
                            // optString gives null when the key is absent. Any parse failure, such
                            // as a body that is not a JSON object, is caught and also leaves the
                            // message null, so mapping goes on without one.
                            message = new JSONObject(body).optString("message", null);
                        } catch (Throwable parseError) {
                            message = null;
                        }
                    } else {
                        message = null;
                    }
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            int code = httpException.code();
            // client errors (4xx) are not worth retrying
            boolean retryable = !(400 <= code && code < 500);
            if (code == 401) {
                result = new HitterException.Unauthorized(message, error, retryable);
            } else if (code == 405) {
                result = new HitterException.NeedUpdate(message, error, retryable);
            } else {
                result = new HitterException.Server(code, message, error, retryable);
            }
        } else {
            // This check comes after the HttpException branch, so only non-HTTP I/O failures are
            // treated as connection problems.
            if (error instanceof IOException) {
                result = new HitterException.NetworkConnection(error);
            } else {
                result = new HitterException.Internal(error);
            }
        }
        return result;
    }
}
