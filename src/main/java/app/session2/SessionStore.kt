package app.session2

import android.content.res.Resources
import app.chart.CacheStore

/** A subscription use case that also reads texts (ServiceFactory 13); the build kept only its constructor. */
class SessionStore(val cacheStore: CacheStore, val resources: Resources)
