/*
 * Tests the language list, a language change and the paywall against a logged-in backend that is
 * built per test and stopped after each test. The language list and the change each run an
 * invocable that is handed a flow's collector, so what it emits is gathered with toList. The
 * change is then checked in two places: the in-memory profile holder and a fresh info fetch. The
 * paywall and premium checks call their sources directly.
 */
package app.session

import android.app.Application
import app.api.LanguageApi
import app.api.PurchaseApi
import app.api.SubscriberApi
import app.model.Language
import app.playlist.events.ConnectivityMonitor
import app.playlist.events.EventDispatcher
import app.remote2.BannerRemoteSource
import app.remote2.InfoApi
import app.remote2.LoggedInBackend
import app.remote2.PaywallRemoteSource
import app.viewstate.SuccessResult
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile's languages and the paywall, read from the subscriber's backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageTest {
    private val session = LoggedInBackend()

    @After
    fun tearDown() = session.stop()

    @Test
    fun `the app's languages are offered, and a change shows in the stored profile`() = runBlocking {
        // Only the last emitted element is cast to SuccessResult, so any earlier emissions are not
        // checked.
        val languages = flow { PageListCoroutine(StoreHolder(BannerRemoteSource(session.api<LanguageApi>())))(this) }.toList()
        assertEquals(listOf(Language.KK, Language.RU), (languages.last() as SuccessResult).data)

        val profiles = ConnectivityMonitor()
        val info = InfoApi(session.api<SubscriberApi>())
        // Reading RU before the change is what makes the later KK reads show a change and not a
        // value that was already there.
        assertEquals(Language.RU, info.fetchInfo().language)
        flow { PageLoadCoroutine(SessionComponents(info, profiles, EventDispatcher()), Language.KK)(this) }.toList()
        // The !! turns a profile value that is still null into an exception, so the test fails.
        assertEquals(Language.KK, profiles.flow.value!!.language)
        assertEquals(Language.KK, info.fetchInfo().language)
    }

    @Test
    fun `the paywall offers the products and premium is not granted`() = runBlocking {
        val paywall = PaywallRemoteSource(session.api<PurchaseApi>()).fetchPaywall()
        assertEquals("Premium", paywall.title)
        assertEquals(2, paywall.purchases.size)
        assertFalse(InfoApi(session.api<SubscriberApi>()).fetchInfo().premium)
    }
}
