package playback

import android.content.Context
import app.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Keeps whether the player shuffles, across starts. */
class ShuffleStore(context: Context) : Network {
    private val prefs = context.getSharedPreferences(context.packageName + ".player", Context.MODE_PRIVATE)

    private val state = MutableStateFlow(prefs.getBoolean(KEY_SHUFFLE, false))

    /** Whether the player shuffles, now and as it changes. */
    val changes: StateFlow<Boolean> = state

    fun saveShuffleMode(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_SHUFFLE, enabled).apply()
        state.value = enabled
    }

    private companion object {
        const val KEY_SHUFFLE = "SHUFFLE_MODE"
    }
}
