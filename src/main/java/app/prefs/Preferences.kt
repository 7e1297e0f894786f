package app.prefs

import android.content.SharedPreferences

/**
 * The app's onboarding flags in the shared preferences: whether onboarding was completed, and
 * whether the user already used the app before onboarding existed (an existing user, who skips it).
 */
class Preferences(private val prefs: SharedPreferences) {
    fun hasCompletedOnboarding(): Boolean = prefs.getBoolean(KEY_ONBOARDING_COMPLETED, false)

    fun setHasCompletedOnboarding(completed: Boolean) {
        prefs.edit().putBoolean(KEY_ONBOARDING_COMPLETED, completed).apply()
    }

    fun isExistingUser(): Boolean = prefs.getBoolean(KEY_EXISTING_USER, false)

    /** An installation with stored data from before the onboarding flags counts as an existing user. */
    fun markExistingUserIfNeeded() {
        val stored = prefs.all.keys - setOf(KEY_ONBOARDING_COMPLETED, KEY_EXISTING_USER)
        if (stored.isNotEmpty()) {
            prefs.edit().putBoolean(KEY_EXISTING_USER, true).apply()
        }
    }

    private companion object {
        const val KEY_ONBOARDING_COMPLETED = "has_completed_onboarding"
        const val KEY_EXISTING_USER = "existing_user"
    }
}
