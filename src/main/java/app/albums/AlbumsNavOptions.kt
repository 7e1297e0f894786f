package app.albums

import androidx.navigation.NavOptionsBuilder as g0_2

import kotlin.jvm.internal.Lambda

/**
 * Shared options for both album navigation calls. It always sets launchSingleTop to true.
 */
val albumsNavOptions: (g0_2) -> Unit =
    object : Lambda<Unit>(1), (g0_2) -> Unit {
        override fun invoke(p0: g0_2) {
            val navigateOptions = p0
            navigateOptions.launchSingleTop = true
        }

    }
