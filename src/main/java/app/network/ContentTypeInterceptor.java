package app.network;

import android.util.Log;

import app.analytics.AnalyticsReporter;

import app.http.f_2;

import network.NetworkMonitor;

import yk.f0_2;
import yk.k0_2;
import yk.w_2;

public final class ContentTypeInterceptor implements w_2 {
    public final NetworkMonitor networkMonitor;

    public ContentTypeInterceptor(NetworkMonitor networkMonitor) {
        this.networkMonitor = networkMonitor;
    }

    @Override
    public final k0_2 a(f_2 interceptorChain) {
        yb.c_2 request = interceptorChain.e;
        request.getClass();
        f0_2 builder = new f0_2(request);
        // Content-Type is set on every request, whether or not the request carries a body.
        builder.d("Content-Type", "application/json");
        try {
            return interceptorChain.b(builder.b());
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
