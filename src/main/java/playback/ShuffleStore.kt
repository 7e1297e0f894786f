package playback

import android.content.Context
import app.net.Network

/** Keeps whether the player shuffles, across starts. */
class ShuffleStore(context: Context) : Network {
    private val prefs = context.getSharedPreferences(context.packageName + ".player", Context.MODE_PRIVATE)

    fun saveShuffleMode(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_SHUFFLE, enabled).apply()
    }

    private companion object {
        const val KEY_SHUFFLE = "SHUFFLE_MODE"
    }
}
