package app.items

import android.content.SharedPreferences

/** The app's preferences, as the session start reads its first-launch flag from them. */
class ContentItem(@JvmField val prefs: SharedPreferences)
