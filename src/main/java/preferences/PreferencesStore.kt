package preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import settings.SettingsStoreApi

/** The app's settings, kept in the app's shared preferences and written as JSON by Gson. */
class PreferencesStore(
    val preferences: SharedPreferences,
    val serializer: Gson,
) : SettingsStoreApi
