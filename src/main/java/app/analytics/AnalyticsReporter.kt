package app.analytics

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.compose.ui.platform.f1_2
import app.analytics2.AnalyticsLifecycleCallbacks

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.appmetrica.analytics.AppMetrica

import jvminternal.k_2

import metrics.EventSender

import reporting.Reporters

import tracking.AppEvents
import tracking.AuthEvents
import tracking.ContentEvents
import tracking.ContextHolder
import tracking.FeatureFlags
import tracking.ModelStore
import tracking.NavigationEvents
import tracking.PaymentEvents
import tracking.PlayerEvents
import tracking.ProfileEvents
import tracking.SearchEvents
import tracking.SubscriptionEvents

/**
 * One object implements every tracking interface, so all callers share the same analytics and
 * crash clients.
 */
object AnalyticsReporter : AuthEvents, FeatureFlags, ProfileEvents, ContextHolder, AppEvents,
    PlayerEvents, SearchEvents, PaymentEvents, SubscriptionEvents, ContentEvents, NavigationEvents, ModelStore {

    /** The object itself, for Java callers. */
    @JvmField
    val instance = this

    val lazyContext = lazy(f1_2.v)
    /**
     * Stays null until assigned elsewhere, and setAnalyticsValue does nothing until then.
     */
    @JvmField var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Must be assigned before recordException runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var crashlytics: FirebaseCrashlytics

    /** Called once the app's modules are set up: crash reports go to Crashlytics from then on. */
    fun initialize(context: Context) {
        crashlytics = FirebaseCrashlytics.getInstance()
        // From now on every activity reports its lifecycle, and the first one sets up Firebase
        // Analytics and AppMetrica.
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(AnalyticsLifecycleCallbacks.INSTANCE)
    }

    fun logAppOpen() {
        logEventWithParams(FirebaseAnalytics.Event.APP_OPEN, null)
    }

    /** When the app process ends, the next start is no longer a first launch. */
    fun clearAnalytics(context: Context) {
        markFirstLaunch(context)
    }

    /** The activity was opened again with a new intent (a deeplink or a notification). */
    fun reportAppOpened(intent: Intent) {
        AppMetrica.reportAppOpen(intent)
    }

    fun markFirstLaunch(context: Context) {
        val prefs = context.getSharedPreferences(
            context.packageName + ".prefs",
            Context.MODE_PRIVATE
        )
        val editor = prefs.edit()
        editor.putBoolean("IS_FIRST_LAUNCH", false)
        // apply writes in the background. A read in the same process sees IS_FIRST_LAUNCH as false
        // at once.
        editor.apply()
    }

    @JvmStatic
    fun setAnalyticsValue(value: String) {
        firebaseAnalytics?.setUserId(value)
    }

    /**
     * A successful OTP login sends two events: the specific one first, then the generic "login".
     */
    override fun logLoginOtpSuccess() {
        k_2.C1("login_otp_success")
        k_2.C1("login")
    }

    override fun logLoginCtn() {
        k_2.C1("login_ctn")
    }

    override fun logLoginOtpError() {
        k_2.C1("login_otp_error")
    }

    override fun logSignUp() {
        k_2.C1("sign_up")
    }

    fun reportEvent(
        a: Boolean?,
        b: String?,
        c: String?,
        d: String?,
        e: String?,
        f: String?,
        g: String?,
        h: String?,
        i: String?,
        j: String?,
        k: String?,
        l: String?
    ) {
        Reporters.eventReporter.report(a, b, c, d, e, f, g, h, i, j, k, l)
    }

    /** A track's like from its menu: the premium flag and the track's artist, title and id (label, value, details). */
    fun reportEvent(isPremium: Boolean?, artist: String?, title: String?, trackId: String?) =
        reportEvent(isPremium, null, artist, title, null, null, null, null, trackId, null, null, null)

    fun reportEventMain(
        a: String?,
        b: String?,
        c: String?,
        d: String?,
        e: String?,
        f: String?,
        g: String?,
        h: String?,
        i: String?,
        j: String?,
        k: String?
    ) {
        Reporters.mainReporter.report(a, b, c, d, e, f, g, h, i, j, k)
    }

    /** The same event slots as reportEvent: flag, label, value, details. */
    fun track(
        a: Boolean?, b: String?, c: String?, d: String?, e: String?, f: String?,
        g: String?, h: String?, i: String?, j: String?, k: String?, l: String?
    ) = reportEvent(a, b, c, d, e, f, g, h, i, j, k, l)

    /** A click on a track of a screen: its artist, title and id in the label, value and details slots. */
    fun logScreenEvent(label: String?, action: String?, id: String?) =
        reportEvent(null, null, label, action, null, null, null, null, id, null, null, null)

    fun logException(throwable: Throwable) = recordException(throwable)

    @JvmStatic
    fun logEvent(event: String?, params: Map<*, *>?) = logEventWithParams(event, params)

    fun recordException(throwable: Throwable) {
        crashlytics.recordException(throwable)
        // AppMetrica needs a message, so "error" is used when the throwable has none.
        AppMetrica.reportError(throwable.message ?: "error", throwable)
    }

    fun logEventWithParams(
        event: String?,
        params: Map<*, *>?
    ) {
        // A failed send is recorded, not passed on, so the caller never sees the exception.
        try {
            EventSender.send(event, params)
        } catch (e: Exception) {
            AnalyticsReporter.recordException(e)
        }
    }

    fun reportEventLegacy(
        a: Boolean?,
        b: String?,
        c: String?,
        d: String?,
        e: String?,
        f: String?,
        g: String?,
        h: String?,
        i: String?,
        j: String?,
        k: String?,
        l: String?
    ) {
        Reporters.eventReporter.reportLegacy(a, b, c, d, e, f, g, h, i, j, k, l)
    }
}
