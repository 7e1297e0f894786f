/*
 * Runs startKoinServiceCoroutine on the main dispatcher and suspends the caller until it finishes.
 */
package app.hitter.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.runStartupCoroutine() {
    withContext(Dispatchers.Main) {
        startKoinServiceCoroutine()
    }
}
