/*
 * Checks what AnalyticsReporter hands to Firebase Analytics, Crashlytics and AppMetrica, reading
 * each back from those objects. It covers the activity lifecycle and app open reported after
 * initialize, a like reported as an event with its parameters, and a recorded exception. setUp
 * starts FirebaseInitProvider before every test, so FirebaseApp.getInstance() resolves inside the
 * tests.
 */
package app.analytics

import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.provider.FirebaseInitProvider
import io.appmetrica.analytics.AppMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The analytics facade handing the app's reports to the Firebase, Crashlytics and AppMetrica stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsReporterTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use fetches the FirebaseAnalytics instance anew instead of holding one
     * from construction.
     */
    private val analytics get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().context)

    /** The host starts the manifest's providers before the app: Firebase sets itself up there. */
    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @Test
    fun `after initialize each activity's lifecycle and app open are reported`() {
        AnalyticsReporter.initialize(app)
        // setup() takes the activity through create, start and resume, the three names expected
        // last below.
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The event list mixes names and parameter Bundles; filterIsInstance keeps only the names.
        val events = analytics.events.filterIsInstance<String>()
        assertEquals(listOf("activity_created", "activity_started", "activity_resumed"), events.takeLast(3))
        assertTrue(AppMetrica.reported.contains("appOpen:" + ComponentActivity::class.java.name))

        AnalyticsReporter.logAppOpen()
        // The value passed here is expected back as the analytics userId.
        AnalyticsReporter.setAnalyticsValue("77011234567")
        assertEquals(FirebaseAnalytics.Event.APP_OPEN, analytics.events.filterIsInstance<String>().last())
        assertEquals("77011234567", analytics.userId)
    }

    @Test
    fun `a track's like reaches Firebase as an event with the track's parameters`() {
        AnalyticsReporter.reportEvent(true, "Aruna Sky", "Morning Star", "t-01")
        val params = analytics.events.last() as Bundle
        // reportEvent logs the name "event" and then its Bundle, so the Bundle is last and the
        // name is second to last.
        assertEquals("event", analytics.events[analytics.events.size - 2])
        // Keys a, c, d and i hold the four arguments in call order, and the boolean arrives as the
        // string "true".
        assertEquals(listOf("true", "Aruna Sky", "Morning Star", "t-01"), listOf("a", "c", "d", "i").map { params.getString(it) })
    }

    @Test
    fun `a recorded exception reaches the crash reports`() {
        AnalyticsReporter.initialize(app)
        val error = IllegalStateException("player failed")
        AnalyticsReporter.logException(error)
        assertEquals(error, FirebaseCrashlytics.getInstance().recorded.last())
        // AppMetrica receives an "error:" message with the exception's text and then the exception
        // itself, as its last two entries.
        assertEquals(listOf("error:player failed", error), AppMetrica.reported.takeLast(2))
    }
}
