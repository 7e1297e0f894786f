/*
 * Builds a cold SyncState flow. When it is collected, it starts a purchase for the activity and
 * passes each purchase event to EventHandlingCollector.
 */
package app.flow

import android.app.Activity
import app.event.SyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ActivityCollectLambda(
    private val repository: MusicRepository,
    private val activity: Activity
) {

    operator fun invoke(): Flow<SyncState> = flow {
        repository.productDetailsQuery
            .purchase(activity)
            .collect(EventHandlingCollector(this, repository))
    }
}
