package app.http;

import cl.j_2;

import ll.d0_2;
import ll.f0_2;

import yk.j0_2;
import yk.k0_2;

/**
 * Request and response I/O reached through an exchange. ServerCallInterceptor uses connection(),
 * flushRequest, finishRequest and createRequestBody.
 */
public interface ExchangeCodec {

    j_2 connection();

    void finishRequest();

    void flushRequest();

    void cancel();

    void writeRequestHeaders(yb.c_2 request);

    d0_2 createRequestBody(yb.c_2 request, long contentLength);

    j0_2 readResponseHeaders(boolean expectContinue);

    long reportedContentLength(k0_2 response);

    f0_2 openResponseBody(k0_2 response);
}
