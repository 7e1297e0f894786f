package app.session2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class FirstEntryJob(
    private val owner: SessionRepository
) : suspend (FlowCollector<FirstEntryState>) -> Unit {
    /** The form Java builds it in: the block of a flow { }. */
    constructor(owner: SessionRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend operator fun invoke(collector: FlowCollector<FirstEntryState>) {
        val prefs = owner.prefs
        // The flag is true only on the very first launch; it is cleared right away
        val isNew = prefs.item.prefs.getBoolean("IS_NEW_ENTRY", true)
        // Written back once, so later launches read false; apply() saves asynchronously.
        if (isNew) {
            prefs.item.prefs.edit().putBoolean("IS_NEW_ENTRY", false).apply()
        }

        val hasCookie = prefs.info.authToken.isNotEmpty()
        // An empty cookie means no session, so no network call is made.
        if (!hasCookie) {
            collector.emit(NotLoggedInState(isNew))
            return
        }

        collector.emit(owner.fetchSession(isNew))
    }
}
