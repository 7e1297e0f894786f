/*
 * Exposes a Koin instance and scope through static composition locals, with defaults taken from
 * PlayerStateDefaults, and getKoin reads the Koin from the nearest provider.
 */
package koin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import app.player.state.PlayerStateDefaults
import org.koin.core.Koin
import org.koin.core.scope.Scope

val LocalKoinApplication = staticCompositionLocalOf<Koin>(PlayerStateDefaults.defaultKoin)

val LocalKoinScope = staticCompositionLocalOf<Scope>(PlayerStateDefaults.defaultScope)

@Composable
fun getKoin(): Koin = LocalKoinApplication.current
