// Stand-in for AppMetrica's DeferredDeeplinkListener (the SDK is not served).
package io.appmetrica.analytics;

public interface DeferredDeeplinkListener {
    enum Error {
        NOT_A_FIRST_LAUNCH, PARSE_ERROR, UNKNOWN, NO_REFERRER
    }

    void onDeeplinkLoaded(String deeplink);

    void onError(Error error, String referrer);
}
