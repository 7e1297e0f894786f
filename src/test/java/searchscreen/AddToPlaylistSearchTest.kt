/*
 * Tests adding a track to a playlist from the search screen in two ways. The first test composes
 * the root graph that LocalCache builds inside a bare NavHost under Koin and opens the
 * search/addToPlaylist route for a playlist. It types a query, taps the found row twice, and
 * checks the playlist through SearchRemote after each tap. The second test builds
 * PlaylistTrackViewModel directly on a playlist id the backend lacks, toggles a track, and reads
 * the status the view model keeps for it.
 */
package searchscreen

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.SavedStateHandle
import app.model.Track
import app.playlist.PlaylistTrackViewModel
import app.playlist.idleUntil
import app.playlist.waitFor
import app.remote2.LoggedInApp
import app.remote2.SearchRemote
import cache.LocalCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter.HitterApp
import navigation.route.DestinationBuilder
import navigation.route.RootGraphNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playlistusecases.AddTrackToPlaylistUseCase
import state.LikedTracksState
import state.TrackStatus

/** The search that adds tracks to a playlist, on the route the search feature registers, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class, qualifiers = "w400dp-h1000dp")
class AddToPlaylistSearchTest {
    /**
     * Order 0 makes this the outer rule: the logged-in app is set up before the compose rule and
     * torn down after it.
     */
    @get:Rule(order = 0)
    val loggedIn = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun `a found track is added to the playlist on a tap and taken out on the next`() {
        val remote = GlobalContext.get().get<SearchRemote>()
        // Its result supplies the playlist id that both the route and the listings below use.
        val playlist = runBlocking { remote.searchTracks("Road trip") }
        // Reads the first 30 items of the playlist from the backend, so the checks see what the
        // backend holds, not what the screen shows; each item must be a Track or the cast throws.
        fun titles() = runBlocking { remote.searchTrackList(0, 30, playlist.id) }.content.map { (it as Track).title }
        compose.setContent {
            KoinContext {
                val navController = rememberNavController()
                // The NavHost needs a start route, so "start" is an empty destination; the root
                // graph is then added to this same builder through a DestinationBuilder.
                NavHost(navController, "start") {
                    composable("start") {}
                    (LocalCache().createRootGraph(Modifier, RootGraphNavigator(navController, setOf<String>(), setOf<Any>())) as (Any?) -> Any?)
                        .invoke(DestinationBuilder(null, this))
                }
                // LaunchedEffect(Unit) runs once after the first composition, when the NavHost is
                // in place, and moves to the route for this playlist.
                LaunchedEffect(Unit) { navController.navigate("search/addToPlaylist/${playlist.id}") }
            }
        }
        // The search field is taken as the only node with a set-text action; up to 10 seconds are
        // allowed for the screen to appear.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Thunder Valley")
        // The found track's row (the field holds the same text).
        val row = hasClickAction() and hasText("Thunder Valley") and !hasSetTextAction()
        idleUntil { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }

        compose.onNode(row).performClick()
        // The backend holds it before the app has its answer; a tap while the row's button still spins does nothing.
        val spinningInRow = SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate) and
            // An indeterminate progress indicator counts only inside the found track's clickable
            // row, and the field is excluded because it holds the same text.
            hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText("Thunder Valley")) and !hasSetTextAction())
        // The unmerged tree is searched so the indicator shows as its own node rather than being
        // folded into the clickable row's merged semantics.
        idleUntil { titles() == listOf("Thunder Valley") && compose.onAllNodes(spinningInRow, useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("Thunder Valley"), titles())
        compose.onNode(row).performClick()
        waitFor { titles().isEmpty() }
        assertEquals(emptyList<String>(), titles())
    }

    @Test
    fun `a failed add puts the track back and reports the failure`() {
        val koin = GlobalContext.get()
        val remote = koin.get<SearchRemote>()
        val playlist = runBlocking { remote.searchTracks("Road trip") }
        // The use case adds t-05 straight through the backend, so the playlist holds exactly one
        // track; single() below throws otherwise.
        runBlocking { koin.get<AddTrackToPlaylistUseCase>()(playlist.id, "t-05") }
        val track = runBlocking { remote.searchTrackList(0, 30, playlist.id) }.content.single() as Track
        // A playlist the backend doesn't know: the add fails.
        val viewModel = PlaylistTrackViewModel(koin.get(), koin.get(), koin.get(), koin.get(), null, SavedStateHandle(mapOf("playlistId" to "pl-none")))
        val events = mutableListOf<Any?>()
        val scope = CoroutineScope(Dispatchers.Main)
        // Collection starts before toggleTrack, so an event the toggle emits is caught by this
        // collector.
        scope.launch { viewModel.eventsFlow.collect { events += it } }

        viewModel.toggleTrack(track)
        idleUntil { events.isNotEmpty() }
        // Cancelling stops the collector so that it does not outlive the test.
        scope.cancel()
        // After the failed add, the status the view model keeps for this track id is expected to
        // be REMOVED.
        assertEquals(TrackStatus.REMOVED, (viewModel.pendingTrackFlow.value as LikedTracksState).trackStatuses[track.trackId])
    }
}
