package app.prefs

import android.content.SharedPreferences

/** Plain string values of the app's preferences (the session's tokens and phone). */
class PreferenceStore(private val prefs: SharedPreferences) {
    fun saveString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun removeString(key: String) {
        prefs.edit().remove(key).apply()
    }
}
