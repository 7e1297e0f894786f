package app.remote2

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Process
import androidx.media.MediaBrowserServiceCompat
import android.provider.Settings
import app.chart.ApiClient
import app.chart.LocalDataStore
import app.model.Track
import app.playlist.events.ConnectivityMonitor
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase
import kz.brivarix.player_service.media.services.MusicService
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * HitterApp (its Koin) on a device as the host gives it: an ANDROID_ID (the device id header),
 * Firebase started by the manifest's provider, no media service for the player to bind (with
 * [musicService], the app's MusicService, created, for its media browser to bind; the test class then
 * adds the [SessionService] shadows); the backend stand-in on loopback, with [phone] logged in through
 * the app's own AuthRepository (nobody when it is null: a new user). It goes before the compose rule.
 */
class LoggedInApp(val phone: String? = "77011234567", private val musicService: Boolean = false) : ExternalResource() {
    val backend = Backend()

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val service = ComponentName(app, MusicService::class.java)
        System.setProperty("api.base.url", backend.start())
        // A new process has no stream URLs cached and no database open (they would name an earlier test's stand-in).
        Track.pendingCache.clear()
        MusicDatabase.INSTANCE = null
        if (musicService) {
            // The framework's browser service checks that the caller's uid owns its package.
            shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
            // Creating it makes the player's connection, which binds: the binder it gets is the service's, once created.
            val created = Robolectric.buildService(MusicService::class.java)
            shadowOf(app).setComponentNameAndServiceForBindService(service, object : Binder() {
                override fun queryLocalInterface(descriptor: String) =
                    created.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))!!.queryLocalInterface(descriptor)
            })
            created.create()
        } else shadowOf(app).declareComponentUnbindable(service)
        val phone = phone ?: return
        val auth = GlobalContext.get().get<ApiClient>() as AuthRepository
        runBlocking {
            auth.requestOtp(phone)
            auth.saveSession(phone, backend.state.lastCode(phone)!!)
        }
    }

    /** Makes the logged-in subscriber premium on the stand-in; the app then fetches the profile again. */
    fun makePremium() {
        backend.state.setPremium(phone!!, true)
        val koin = GlobalContext.get()
        runBlocking { koin.get<ConnectivityMonitor>().update(koin.get<LocalDataStore>().fetchInfo()) }
    }

    override fun after() {
        stopKoin()
        System.clearProperty("api.base.url")
        backend.stop()
    }
}
