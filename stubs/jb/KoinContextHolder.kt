// Stand-in for a minified library holder of Koin: the global context's KoinApplication.
package jb

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

object KoinContextHolder {
    val koinApplication: KoinApplication?
        get() = GlobalContext.getKoinApplicationOrNull()
}
