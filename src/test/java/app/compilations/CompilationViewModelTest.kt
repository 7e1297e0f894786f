/*
 * Tests CompilationViewModel opening the catalogue's first compilation, whose id arrives through
 * the SavedStateHandle. It waits up to 10 s for Content, checks the title and compares the loaded
 * track ids with the compilation's trackIds. It also expects visibleStateFlow to start false. The
 * downloader works on an in-memory Room database, which tearDown closes before stopping the
 * session.
 */
package app.compilations

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.api.CompilationApi
import app.api.TrackApi
import app.compilations.vm.CompilationViewModel
import app.download.TrackDownloaderImpl
import app.model.Track
import app.playback.PlaybackDataHolder
import app.playback.ServiceTextInvoker
import app.remote2.DetailsApi
import app.remote2.LoggedInBackend
import app.remote2.TrackRepository
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase
import app.testing.firstLoad
import app.ui.state.Content
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Compilation details through CompilationViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompilationViewModelTest {
    private val session = LoggedInBackend(unconfinedMain = true)
    private val db = Room.inMemoryDatabaseBuilder(session.context, MusicDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        session.stop()
    }

    @Test
    fun `a compilation opens with its title and its tracks`() = runBlocking {
        val details = DetailsApi(session.api<CompilationApi>())
        val compilation = session.backend.catalogue.compilations.first()
        // PlaybackDataHolder and ServiceTextInvoker share a single DetailsApi over the compilation
        // API.
        val viewModel = CompilationViewModel(PlaybackDataHolder(details), ServiceTextInvoker(details),
            SavedStateHandle(mapOf("compilationId" to compilation["id"].asString)),
            TrackDownloaderImpl(session.context, db.trackDao(), TrackRepository(session.api<TrackApi>())))

        // first skips any state emitted before Content, and withTimeout fails the test if none
        // arrives within 10 s.
        val content = withTimeout(10_000) { viewModel.uiState.first { it is Content } } as Content
        assertEquals(compilation["title"].asString, content.compilation.title)
        // The expected ids are read from the catalogue JSON, so the test follows whatever
        // compilation comes first.
        val trackIds = compilation["trackIds"].asJsonArray.map { it.asString }
        // A list comparison, so the tracks must load in the compilation's own order.
        assertEquals(trackIds, viewModel.tracks.firstLoad().map { (it as Track).id })
        assertFalse(viewModel.visibleStateFlow.value)
    }
}
