package aa

import app.hitter.tasks.handleFetchErrorCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sg.ErrorEvents

/** Reports the failures of track fetches to [errorEvents], in [scope]. */
class MeasurementHelper(private val scope: CoroutineScope, val errorEvents: ErrorEvents) {
    fun report(exception: Exception) {
        scope.launch { handleFetchErrorCoroutine(exception, this@MeasurementHelper) }
    }
}
