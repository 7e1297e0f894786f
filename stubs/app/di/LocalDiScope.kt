// Stand-in for a minified library value: koin-compose's LocalKoinScope.
package app.di

import androidx.compose.runtime.ProvidableCompositionLocal
import org.koin.compose.LocalKoinScope
import org.koin.core.scope.Scope

val LocalDiScope: ProvidableCompositionLocal<Scope> = LocalKoinScope
