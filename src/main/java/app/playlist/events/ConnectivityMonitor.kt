package app.playlist.events

import app.model.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The signed-in subscriber's profile for the whole app: set after login, after a session refresh
 * and after a language change, null once logged out or before the first fetch.
 */
class ConnectivityMonitor {
    @JvmField
    val flow = MutableStateFlow<Profile?>(null)

    fun update(profile: Profile?) {
        flow.value = profile
    }

    fun store(profile: Profile) = update(profile)

    /** Whether the signed-in subscriber is premium (false while nobody is signed in). */
    fun isPremium(): Boolean = flow.value?.premium == true

    /** Whether the subscriber is premium, as it changes (NavigationViewModel.isPremium). */
    @JvmField
    val connectivity: Flow<Boolean> = flow.map { it?.premium == true }

    /** Whether the subscriber's profile has been fetched, read when called (the add-to-playlist search). */
    fun isOnline(): Boolean = flow.value != null

    /** Whether playback runs in the free (freemium) mode: nobody premium is signed in. */
    fun isFreemiumActive(): Boolean = !isPremium()
}
