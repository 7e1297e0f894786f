/*
 * Drives GenresViewModel over a MusicCatalog backed by LoggedInBackend, collecting its events on
 * the main dispatcher into a list. The test likes and unlikes genres and waits on the selection
 * and allow state after each change. It then checks that a second view model over the same session
 * emits the idle event at once.
 */
package likes.sync

import app.playlist.await
import android.app.Application
import app.api.GenreApi
import app.genres.GenresContent
import app.genres.GenresIdleState
import app.model.GenreContent
import app.remote2.LoggedInBackend
import app.remote2.MusicCatalog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding's choice of genres against the backend stand-in: three liked genres let the user go on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenresViewModelTest {
    private val session = LoggedInBackend()
    private val catalog = MusicCatalog(session.api<GenreApi>())
    /**
     * Main.immediate starts the event collectors at once; tearDown cancels them before stopping
     * the backend.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @After
    fun tearDown() {
        scope.cancel()
        session.stop()
    }

    /**
     * Pairs a fresh view model with the list its events are collected into.
     */
    private fun onboarding() = GenresViewModel(catalog).let { vm ->
        vm to mutableListOf<Any?>().also { events -> scope.launch { vm.events.collect { events += it } } }
    }

    @Test
    fun `three liked genres let the user go on, and a later start skips the choice`() {
        val (vm, events) = onboarding()
        val genres = await { (vm.genresState.value as? GenresContent)?.genres } as List<GenreContent>
        // Next with no genre liked; the empty event list checked later shows nothing came of it.
        vm.onNextChosen()
        genres.take(2).forEach(vm::onGenreChosen)
        await { vm.selection.value.countLiked().takeIf { it == 2 } }
        // Two liked genres leave one to go before going on is allowed.
        assertEquals(1, vm.allowState.value.restGenresCount)
        // Choosing a liked genre again takes the like back, so the count falls from 2 to 1.
        vm.onGenreChosen(genres[0])
        await { vm.selection.value.countLiked().takeIf { it == 1 } }
        // Genres three and four bring the liked count back to 3, which allows going on.
        genres.drop(2).take(2).forEach(vm::onGenreChosen)
        await { vm.allowState.value.takeIf { it.proceedAllowed } }
        assertTrue(events.isEmpty())
        vm.onNextChosen()
        assertEquals(GenresIdleState.INSTANCE, await { events.firstOrNull() })

        // A new view model over the same session stands for a later start. It emits the idle event
        // without a choice, and its selection does not hold the first genre, whose like was taken
        // back.
        val (again, againEvents) = onboarding()
        assertEquals(GenresIdleState.INSTANCE, await { againEvents.firstOrNull() })
        assertFalse(again.selection.value.genreStatuses.containsKey(genres[0].genreId))
    }
}
