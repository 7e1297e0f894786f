/*
 * Performs the last step of a call on an exchange: it passes the request to the exchange, writes a
 * body when the method allows one and no early response arrived, finishes the request through the
 * ExchangeCodec, then reads response headers, skipping one informational response, and builds the
 * returned response with a body. A request with Expect: 100-continue is flushed and may be
 * answered before any body is written. Send failures are held back when exchange.b is set so a
 * response can still be read, and every throwable leaves through sneakyThrow.
 */
package app.http;

import cl.j_2;

import com.google.android.gms.internal.measurement.l3_2;

import java.io.IOException;
import java.net.ProtocolException;

import ll.y_2;

import okhttp3.internal.http2.ConnectionShutdownException;

import yk.i0_2;
import yk.j0_2;
import yk.k0_2;
import yk.n0_2;
import yk.s_2;
import yk.w_2;

public final class ServerCallInterceptor implements w_2 {


    /**
     * When set, a 101 response gets the fixed body zk.b_2.c instead of one from
     * exchange.b(response).
     */
    public final boolean forWebSocket;

    public ServerCallInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }


    @Override
    public final k0_2 a(InterceptorChain interceptorChain) {
        try {
            d6.g_2 exchange = interceptorChain.exchange;
            rc.e_2.T0(exchange);
            yb.c_2 request = interceptorChain.request;
            i0_2 requestBody = (i0_2) request.e;
            // Taken before anything is sent; both the first and any follow-up response record it
            // in builder field k, with the read time in l.
            long currentTimeMillis = System.currentTimeMillis();
            j0_2 responseBuilder = null;
            boolean invokeStartEvent = true;
            IOException sendRequestException = null;
            try {
                exchange.f(request);
                // The body path runs only when l3_2.a0 accepts the method string and the request
                // has a body; otherwise only the call's g notification runs before finishing.
                if (l3_2.a0((String) request.c) && requestBody != null) {
                    if (kotlin.text.StringsKt.equals("100-continue", ((s_2) request.d).f("Expect"), true)) {
                        try {
                            // lets the compiler accept catching IOException from a call that does not declare it
                            if (false) {
                                throw (IOException) null;
                            }
                            ((ExchangeCodec) exchange.f).flushRequest();
                        } catch (IOException e) {
                            exchange.e(e);
                            throw e;
                        }
                        // A non-null builder here is an early answer: the body is then skipped and
                        // the else branch below runs instead.
                        responseBuilder = exchange.c(true);
                        exchange.d();
                        invokeStartEvent = false;
                    }
                    if (responseBuilder == null) {
                        exchange.a = false;
                        i0_2 body = (i0_2) request.e;
                        rc.e_2.T0(body);
                        // The same length goes to createRequestBody and to the cl.b_2 wrapper
                        // around the sink it returns.
                        long contentLength = body.a();
                        okio.Sink sink = ((ExchangeCodec) exchange.f).createRequestBody((okhttp3.Request) (Object) request, contentLength);
                        y_2 bufferedSink = b9.r_2.g0(new cl.b_2(exchange, sink, contentLength));
                        requestBody.c(bufferedSink);
                        bufferedSink.close();
                    } else {
                        ((cl.h_2) exchange.c).g(exchange, true, false, null);
                        if (((j_2) exchange.g).g == null) {
                            ((ExchangeCodec) exchange.f).connection().k();
                        }
                    }
                } else {
                    ((cl.h_2) exchange.c).g(exchange, true, false, null);
                }
                try {
                    // lets the compiler accept catching IOException from a call that does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    ((ExchangeCodec) exchange.f).finishRequest();
                } catch (IOException e) {
                    jb.a_2 eventListener = (jb.a_2) exchange.d;
                    cl.h_2 call = (cl.h_2) exchange.c;
                    eventListener.getClass();
                    rc.e_2.W0(call, "call");
                    exchange.e(e);
                    throw e;
                }
            } catch (IOException e) {
                // A ConnectionShutdownException always propagates; any other IOException
                // propagates only when exchange.b is false, and is otherwise kept so the response
                // can still be read.
                if (e instanceof ConnectionShutdownException) {
                    throw e;
                }
                if (!exchange.b) {
                    throw e;
                }
                sendRequestException = e;
            }
            try {
                // Non-null only when the 100-continue path already read headers; otherwise headers
                // are read here with false.
                if (responseBuilder == null) {
                    responseBuilder = exchange.c(false);
                    rc.e_2.T0(responseBuilder);
                    if (invokeStartEvent) {
                        exchange.d();
                        invokeStartEvent = false;
                    }
                }
                responseBuilder.a = request;
                responseBuilder.e = ((j_2) exchange.g).e;
                responseBuilder.k = currentTimeMillis;
                responseBuilder.l = System.currentTimeMillis();
                k0_2 response = responseBuilder.a();
                int code = response.d;
                // Status 100 and 102 to 199 cause exactly one more header read, so a 100 followed
                // by 200 returns the 200; 101 is left out so it can reach the web-socket branch.
                if (code == 100 || (102 <= code && code < 200)) {
                    j0_2 nextBuilder = exchange.c(false);
                    rc.e_2.T0(nextBuilder);
                    if (invokeStartEvent) {
                        exchange.d();
                    }
                    nextBuilder.a = request;
                    nextBuilder.e = ((j_2) exchange.g).e;
                    nextBuilder.k = currentTimeMillis;
                    nextBuilder.l = System.currentTimeMillis();
                    response = nextBuilder.a();
                    code = response.d;
                }
                jb.a_2 eventListener = (jb.a_2) exchange.d;
                cl.h_2 call = (cl.h_2) exchange.c;
                eventListener.getClass();
                rc.e_2.W0(call, "call");
                k0_2 result;
                if (this.forWebSocket && code == 101) {
                    j0_2 builder = new j0_2(response);
                    builder.g = zk.b_2.c;
                    result = builder.a();
                } else {
                    j0_2 builder = new j0_2(response);
                    builder.g = exchange.b(response);
                    result = builder.a();
                }
                // Connection: close in any letter case, on either the request attached to the
                // result or the response itself, makes the codec's connection run k.
                if (kotlin.text.StringsKt.equals("close", ((s_2) result.a.d).f("Connection"), true) || kotlin.text.StringsKt.equals("close", k0_2.b(result, "Connection"), true)) {
                    ((ExchangeCodec) exchange.f).connection().k();
                }
                // For 204 or 205, a body reporting length 12 throws with the message HTTP 204 had
                // non-zero Content-Length: 12; a missing body counts as -1, and zero passes.
                if (code == 204 || code == 205) {
                    n0_2 responseBody = result.g;
                    long a = responseBody == null ? -1L : responseBody.a();
                    if (a > 0) {
                        throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + (responseBody != null ? Long.valueOf(responseBody.a()) : null));
                    }
                }
                return result;
            } catch (IOException e) {
                // When sending already failed, the send failure is the one thrown, after zd.y_2.u
                // receives both it and the read failure.
                if (sendRequestException != null) {
                    zd.y_2.u(sendRequestException, e);
                    throw sendRequestException;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
