/*
 * Marks onboarding as complete once, first marking an existing user if needed, using the
 * Preferences from Koin.
 */
package app.hitter.tasks

import jb.KoinContextHolder
import app.prefs.Preferences

internal suspend fun startKoinServiceCoroutine() {
    // Throws IllegalStateException if Koin has not been started.
    val koinApp = KoinContextHolder.koinApplication
        ?: error("KoinApplication has not been started")
    koinApp.koin.getOrNull<Preferences>()?.run {
        if (!hasCompletedOnboarding()) {
            markExistingUserIfNeeded()
            setHasCompletedOnboarding(true)
        }
    }
}
