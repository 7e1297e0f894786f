/*
 * Declares what an HTTP exchange codec offers: writing request headers, opening a request body
 * sink, flushing or finishing the request, reading response headers and body, and cancelling.
 */
package app.http;

import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

import okhttp3.Request;
import okhttp3.Response;

public interface ExchangeCodec {

    RealConnection connection();

    void finishRequest();

    void flushRequest();

    void cancel();

    void writeRequestHeaders(Request request);

    Sink createRequestBody(Request request, long contentLength);

    Response.Builder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    Source openResponseBody(Response response);
}
