/*
 * Checks the language dialog's view model against a LoggedInBackend that is stopped mid-test. The
 * same ConnectivityMonitor is handed both to SessionComponents and to the view model directly. The
 * test first waits for the language list, then stops the backend, asks for a change and reads the
 * language held by the resulting error state.
 */
package profile

import android.app.Application
import android.os.Looper
import app.api.LanguageApi
import app.api.SubscriberApi
import app.language.ChangeLanguageError
import app.language.LanguageState
import app.language.LanguagesList
import app.model.Language
import app.playlist.events.ConnectivityMonitor
import app.playlist.events.EventDispatcher
import app.remote2.BannerRemoteSource
import app.remote2.InfoApi
import app.remote2.LoggedInBackend
import app.session.SessionComponents
import app.session.StoreHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The language dialog: a change the backend can't take (a change it takes: ProfileLanguageTest, from the start). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageDialogTest {
    private val session = LoggedInBackend()
    private val profiles = ConnectivityMonitor()
    private val dialog = UserSessionViewModel(
        StoreHolder(BannerRemoteSource(session.api<LanguageApi>())),
        SessionComponents(InfoApi(session.api<SubscriberApi>()), profiles, EventDispatcher()),
        profiles,
    )

    @After
    fun tearDown() {
        // The test has already stopped the session, so a failure from stopping it again is
        // swallowed here rather than failing the teardown.
        runCatching { session.stop() }
    }

    /**
     * Polls the state until it is a T, idling the main looper so that work posted to it runs. It
     * gives up after 10 seconds, and then the cast throws and fails the test.
     */
    private inline fun <reified T : LanguageState> await(): T {
        val end = System.currentTimeMillis() + 10_000
        while (dialog.state.value !is T && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return dialog.state.value as T
    }

    @Test
    fun `a change the backend can't take keeps the chosen language for the retry`() {
        // Waiting for the list first means the initial load is over before the backend stops, so
        // the error that follows comes from the change.
        await<LanguagesList>()
        session.stop()
        dialog.changeLanguage(Language.KK)
        assertEquals(Language.KK, await<ChangeLanguageError>().chosenLanguage)
    }
}
