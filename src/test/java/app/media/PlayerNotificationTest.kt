/*
 * Runs the whole app through AppActivity under the LoggedInApp rule with the SessionService
 * shadows, plays the popular track and reads the one posted notification through Robolectric's
 * NotificationManager shadow. Rule order 0 sets up the logged-in app before the Compose rule. The
 * test checks the free-user notification first, then calls makePremium and waits for the title to
 * change to the track's.
 */
package app.media

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.player.playPopular
import app.player.player
import app.playlist.idleUntil
import app.remote2.LoggedInApp
import app.remote2.SessionService
import kz.brivarix.hitter.AppActivity
import kz.brivarix.music.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the start, with the app's MusicService bound: the track playing posts the player's notification, which
 * offers a free user no controls, only the premium note, and a premium one the track with previous and next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionService.Session::class, SessionService.Controller::class, SessionService.Controls::class])
class PlayerNotificationTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(musicService = true)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each call reads the current notifications. singleOrNull gives null for none and
     * also for more than one, so idleUntil waits until exactly one is posted.
     */
    private val notice get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.singleOrNull()
    /**
     * A missing title becomes the string "null" and never matches an expected title.
     */
    private val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    @Test
    fun `the notification offers controls and the track to premium only`() = ActivityScenario.launch(AppActivity::class.java).use {
        val popular = compose.playPopular(app)
        player.pause()
        idleUntil { notice?.title == context.getString(R.string.background_play_allowed_for_premium) }
        // isNullOrEmpty also accepts a notification whose actions array is null.
        assertTrue(notice!!.actions.isNullOrEmpty())

        app.makePremium()
        // Waits until the notification is reposted with the popular track's title after the
        // premium change.
        idleUntil { notice?.title == popular["title"].asString }
        val actions = notice!!.actions.map { it.title.toString() }
        // The action titles are passed as the message, so a failure shows what was offered.
        assertTrue(actions.toString(), actions.containsAll(listOf("Previous", "Next")))
    }
}
