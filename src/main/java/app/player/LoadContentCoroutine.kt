/*
 * Passes its five arguments, unchanged, straight to loadTrackList.
 */
package app.player

import app.viewstate.Section

private suspend fun PlayerViewModel.loadContentCoroutine(source: String, screen: Section, playQueue: Int, artQueue: Int, queueType: Int) {
    loadTrackList(source, screen, playQueue, artQueue, queueType)
}
