// Stand-in for the minified holder jd.e_2 of Kotlin's ContinuationInterceptor: i0 is its context key.
package jd

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

object e_2 {
    @JvmField val i0: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}
