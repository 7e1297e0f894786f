/*
 * Deletes all stored tracks, then closes the controller once the deletion returns.
 */
package app.hitter.sync

suspend fun SyncController.runAndClose() {
    repository.deleteAllTracks()
    close()
}
