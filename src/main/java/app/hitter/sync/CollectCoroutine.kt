/*
 * Runs the controller's sync on the repository-supplied dispatcher, suspending until it finishes.
 */
package app.hitter.sync

import kotlinx.coroutines.withContext

suspend fun SyncController.collectChanges() {
    withContext(repository.dispatcher()) {
        runSync()
    }
}
