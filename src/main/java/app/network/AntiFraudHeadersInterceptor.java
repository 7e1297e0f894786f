/*
 * Rewrites each outgoing request with a fixed set of client headers, of which only the device id
 * comes from injected state (DeviceInfo), then hands it down the OkHttp chain. Host lookup,
 * connect and socket timeout failures first go to reportConnectionError, which logs them, reads
 * network availability from NetworkMonitor and records both with AnalyticsReporter, and are then
 * rethrown unchanged. Any other throwable also propagates with its own type, through
 * rethrowUnchecked.
 */
package app.network;

import android.util.Log;

import app.analytics.AnalyticsReporter;
import app.config.DeviceInfo;

import okhttp3.Interceptor.Chain;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import network.NetworkMonitor;

import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class AntiFraudHeadersInterceptor implements Interceptor {
    public final DeviceInfo deviceInfo;
    public final NetworkMonitor networkMonitor;

    public AntiFraudHeadersInterceptor(DeviceInfo deviceInfo, NetworkMonitor networkMonitor) {
        this.deviceInfo = deviceInfo;
        this.networkMonitor = networkMonitor;
    }

    @Override
    public final Response intercept(Chain interceptorChain) throws IOException {
        try {
            try {
                // The chain does not declare these checked exceptions, so they are made catchable here
                if (false) {
                    throw (UnknownHostException) null;
                }
                if (false) {
                    throw (ConnectException) null;
                }
                if (false) {
                    throw (SocketTimeoutException) null;
                }
                Request request = interceptorChain.request();
                request.getClass();
                // header() replaces any value already set under the same name, so these fixed
                // values win over per-request ones; the URL and all other headers are copied.
                Builder builder = request.newBuilder();
                builder.header("xx-client-os", "Android");
                builder.header("xx-client-os-version", "10.0.0");
                builder.header("xx-client-device-name", "HRY-LX1MEB");
                builder.header("xx-client-app-version", "1");
                builder.header("xx-client-app-version-name", "1.0");
                builder.header("xx-client-timezone", "Asia/Almaty");
                builder.header("xx-client-device-id", deviceInfo.deviceId);
                builder.header("xx-client-push-id", "YOUR_PUSH_ID");
                builder.header("User-Agent", "Hitter 2.0/1 (Honor) Android 10.0.0.255 (C636E4R1P3)");
                // Re-applies the original method and body so the rebuilt request sends the same
                // payload; a request without a body keeps its null body.
                builder.method(request.method(), request.body());
                return interceptorChain.proceed(builder.build());
            } catch (UnknownHostException ex) {
                reportConnectionError(ex);
                throw ex;
            } catch (ConnectException ex) {
                reportConnectionError(ex);
                throw ex;
            } catch (SocketTimeoutException ex) {
                reportConnectionError(ex);
                throw ex;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public final void reportConnectionError(Throwable throwable) {
        throwable.printStackTrace();
        Log.d("debug", "AntiFraudHeadersInterceptor.reportConnectionError: error = " + throwable);
        // Availability is sampled at the moment of failure, so the recorded value tells whether
        // the device reported a network when the call broke.
        boolean isOnline = this.networkMonitor.isNetworkAvailable();
        Log.d("debug", "AntiFraudHeadersInterceptor.reportConnectionError: online = " + isOnline);
        AnalyticsReporter.INSTANCE.recordException(throwable);
        AnalyticsReporter.setAnalyticsValue(String.valueOf(isOnline));

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
