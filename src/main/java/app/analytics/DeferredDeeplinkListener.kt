package app.analytics

import android.util.Log

/** Receives the deferred deeplink that AppMetrica finds for a fresh install, if any. */
class DeferredDeeplinkListener : io.appmetrica.analytics.DeferredDeeplinkListener {
    override fun onDeeplinkLoaded(deeplink: String) {
        Log.d("debug", "DeferredDeeplinkListener.onDeeplinkLoaded(): $deeplink")
    }

    override fun onError(error: io.appmetrica.analytics.DeferredDeeplinkListener.Error, referrer: String) {
        Log.d("debug", "DeferredDeeplinkListener.onError(): $error $referrer")
    }
}
