// Stand-in for the minified holder coroutines.a0_2 of kotlinx.coroutines' DefaultDelay (internal to the library):
// a hands on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package coroutines

import kotlinx.coroutines.Delay

object a0_2 {
    @JvmField val a: Delay = kotlinx.coroutines.DefaultDelay
}
