/*
 * Forces a JSON Content-Type on every request, then proceeds down the OkHttp chain; any Exception
 * from the rest of the chain is logged, recorded with AnalyticsReporter together with the current
 * network availability, and rethrown.
 */
package app.network;

import android.util.Log;

import java.io.IOException;

import app.analytics.AnalyticsReporter;

import okhttp3.Interceptor.Chain;

import network.NetworkMonitor;

import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class ContentTypeInterceptor implements Interceptor {
    public final NetworkMonitor networkMonitor;

    public ContentTypeInterceptor(NetworkMonitor networkMonitor) {
        this.networkMonitor = networkMonitor;
    }

    @Override
    public final Response intercept(Chain interceptorChain) throws IOException {
        Request request = interceptorChain.request();
        request.getClass();
        Builder builder = request.newBuilder();
        // header() replaces an existing Content-Type rather than adding a second one.
        builder.header("Content-Type", "application/json");
        try {
            return interceptorChain.proceed(builder.build());
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("debug", "ContentTypeInterceptor.reportConnectionError: error = " + ex);
            boolean isOnline = this.networkMonitor.isNetworkAvailable();
            Log.d("debug", "ContentTypeInterceptor.reportConnectionError: online = " + isOnline);
            AnalyticsReporter.INSTANCE.recordException(ex);
            AnalyticsReporter.setAnalyticsValue(String.valueOf(isOnline));
            throw ex;
        }
    }
}
