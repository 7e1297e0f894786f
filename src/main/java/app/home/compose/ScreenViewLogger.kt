package app.home.compose

import app.analytics.AnalyticsReporter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the main screen view when the effect starts.
 */
class ScreenViewLogger : suspend (CoroutineScope) -> Unit {
    /** The form the main list launches it in: the block of its LaunchedEffect. */
    constructor(completion: Continuation<*>?)


    /**
     * The analytics event is sent first, then the second report.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsReporter.instance.logEventWithParams("screen_view", mapOf("screen_name" to "Main"))
        jvminternal.k_2.C1("sv_main")
    }
}
