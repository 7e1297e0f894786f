/*
 * Adds default, locale and bearer-token headers to each request before it continues down the
 * OkHttp chain. Defaults come from DefaultHeader, the locale from LocaleConfig and the token from
 * TokenProvider, all read at call time so a change applies to the next request. Host lookup,
 * connect and timeout failures are reported through reportConnectionError with the current network
 * availability and then rethrown; other failures propagate with their own type.
 */
package app.network;

import android.util.Log;

import app.analytics.AnalyticsReporter;
import app.config.LocaleConfig;
import app.config.TokenProvider;

import okhttp3.Interceptor.Chain;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

import network.NetworkMonitor;

import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class AuthInterceptor implements Interceptor {
    public final TokenProvider tokenProvider;
    public final LocaleConfig localeSettings;
    public final NetworkMonitor networkMonitor;

    public AuthInterceptor(TokenProvider tokenProvider, LocaleConfig localeSettings, NetworkMonitor networkMonitor) {
        this.tokenProvider = tokenProvider;
        this.localeSettings = localeSettings;
        this.networkMonitor = networkMonitor;
    }

    @Override
    public final Response intercept(Chain interceptorChain) throws IOException {
        Request request = interceptorChain.request();
        request.getClass();
        Builder builder = request.newBuilder();
        DefaultHeader[] values = DefaultHeader.values();
        // Entries with an empty value are skipped; with the shown enum only Content-Type passes,
        // since Authorization is added separately below from the live token.
        ArrayList defaultHeaders = new ArrayList();
        for (DefaultHeader entry : values) {
            if (entry.value.length() > 0) {
                defaultHeaders.add(entry);
            }
        }
        Iterator it = defaultHeaders.iterator();
        while (it.hasNext()) {
            DefaultHeader next = (DefaultHeader) it.next();
            // addHeader appends rather than replaces, so a request that already carries one of
            // these names ends up with both values.
            builder.addHeader(next.name, next.value);
        }
        builder.addHeader("Accept-Language", this.localeSettings.currentLocale);

        TokenProvider tokenProvider = this.tokenProvider;
        // With an empty token no Authorization header is sent at all rather than a bare "Bearer ";
        // a token "abc" yields "Authorization: Bearer abc".
        if (tokenProvider.authToken.length() > 0) {
            builder.addHeader("Authorization", "Bearer " + tokenProvider.authToken);
        }

        // Header building above sits outside this try, so only failures from proceed are reported;
        // the outer catch rethrows everything with its original type.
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
        Log.d("debug", "AuthInterceptor.reportConnectionError: error = " + throwable);
        boolean isOnline = this.networkMonitor.isNetworkAvailable();
        Log.d("debug", "AuthInterceptor.reportConnectionError: online = " + isOnline);
        AnalyticsReporter.INSTANCE.recordException(throwable);
        AnalyticsReporter.setAnalyticsValue(String.valueOf(isOnline));

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
