/*
 * Runs the phone login through FlowViewModel and PhoneVerificationViewModel against a logged-in
 * backend session. Events from each view model are collected into lists by coroutines on the
 * main-immediate scope. The tests then poll those lists with await. The countdown test advances
 * Robolectric's main looper by fixed amounts. It checks that a resend before the 90-second timer
 * ends never reaches the backend, and that one after it does and restarts the timer.
 */
package app.hitter.flow

import app.playlist.await
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsReporter
import app.api.SubscriberApi
import app.flow.collect2.ClientHolder
import app.flow.collect2.ConfigHolder
import app.flow.collect2.ProductHolder
import app.flow.collect2.SessionHolder
import app.hitter.ui.ErrorEvent
import app.hitter.ui.FirstRegistrationSent
import app.hitter.ui.OtpCodeException
import app.hitter.ui.ResendCompleted
import app.hitter.ui.ResendFailed
import app.hitter.ui.ResendStarted
import app.hitter.ui.TimerFinished
import app.hitter.ui.TimerTick
import app.playlist.events.ConnectivityMonitor
import app.prefs.PreferenceStore
import app.remote2.InfoApi
import app.remote2.LoggedInBackend
import app.screens2.RequestOtpCodeReference
import app.wiring.ServiceBundle
import app.wiring.ServiceHolder
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The phone login through the app's view models against the backend stand-in: the login screen's
 * FlowViewModel asks for a code, the code screen's PhoneVerificationViewModel checks it and
 * throttles the resend with its 90-second countdown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFlowTest {
    private val session = LoggedInBackend()
    private val phone = "7059876543"
    /**
     * The backend knows the user by msisdn, the phone with a leading 7.
     */
    private val msisdn = "7$phone"
    private val auth = ServiceHolder(session.auth)
    /**
     * Main.immediate starts collectors at once on the main thread, so events sent right after a
     * call are already recorded.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @After
    fun tearDown() {
        // Cancelling the collectors before stopping the session keeps them from seeing late
        // emissions.
        scope.cancel()
        session.stop()
    }

    /**
     * Returns the list at once; the launched collector keeps appending to it until the scope is
     * cancelled.
     */
    private fun recorded(flow: Flow<Any?>) = mutableListOf<Any?>().also { list -> scope.launch { flow.collect { list += it } } }

    /**
     * The code screen reads the phone from the SavedStateHandle key phone.
     */
    private fun codeScreen() = PhoneVerificationViewModel(
        auth, ServiceBundle(session.auth, InfoApi(session.api<SubscriberApi>()), ConnectivityMonitor()),
        ProductHolder(AnalyticsReporter), ConfigHolder(AnalyticsReporter), SessionHolder(AnalyticsReporter),
        PreferenceStore(session.prefs), SavedStateHandle(mapOf("phone" to phone)),
    )

    @Test
    fun `a number the backend refuses shows the error`() {
        val login = FlowViewModel(auth, ClientHolder(AnalyticsReporter))
        val events = recorded(login.eventFlowReadOnly)
        // The backend refuses this number, so the first recorded event must be an ErrorEvent.
        login.requestOtp("123")
        assertTrue(await { events.firstOrNull() } is ErrorEvent)
    }

    @Test
    fun `the sent code logs a new user in and goes on to the onboarding`() {
        // Asks the backend for a code first, so lastCode has one for the code screen to send.
        kotlinx.coroutines.runBlocking { session.auth.requestOtp(msisdn) }
        val otp = codeScreen()
        val events = recorded(otp.events)
        otp.sendOtpCode(session.backend.state.lastCode(msisdn)!!)
        // Waits until both events have arrived and the field state has settled into an
        // OtpCodeException.
        await { events.takeIf { it.size == 2 && otp.otpCodeState.value is OtpCodeException } }
        assertEquals(listOf(FirstRegistrationSent, ResendCompleted), events)
        // An OtpCodeException with a null error means the field shows no error after a correct
        // code.
        assertEquals(OtpCodeException(null), otp.otpCodeState.value)
        assertEquals(session.tokens.authToken, session.prefs.getString("ACCESS_TOKEN", null))
        assertEquals(msisdn, session.prefs.getString("PHONE", null))
    }

    @Test
    fun `a wrong code shows the error under the field`() {
        kotlinx.coroutines.runBlocking { session.auth.requestOtp(msisdn) }
        val otp = codeScreen()
        val events = recorded(otp.events)
        otp.sendOtpCode("wrong")
        assertTrue(await { events.firstOrNull() } is ResendFailed)
        // Polls until the field state carries a non-null error.
        await { (otp.otpCodeState.value as? OtpCodeException)?.error }
    }

    @Test
    fun `a new code can be requested only once the countdown is over`() {
        val otp = codeScreen()
        val events = recorded(otp.events)
        // After 30 of the 90 seconds, the remaining time is 90,000 − 30,000 = 60,000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(TimerTick(60_000L), otp.timerState.value)
        RequestOtpCodeReference(otp).invoke()
        // Gives any request started off the main thread time to reach the backend before the
        // looper is idled, so a null code afterwards means none was sent.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(session.backend.state.lastCode(msisdn))

        // Another 60 seconds brings the remaining time to 0, so the timer reports TimerFinished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(TimerFinished, otp.timerState.value)
        RequestOtpCodeReference(otp).invoke()
        assertEquals(ResendStarted, await { events.firstOrNull() })
        assertTrue(session.backend.state.lastCode(msisdn) != null)
        // A resend restarts the countdown at the full 90,000 ms.
        assertEquals(TimerTick(90_000L), otp.timerState.value)
    }
}
