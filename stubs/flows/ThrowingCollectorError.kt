// Stands in for the field of kotlinx.coroutines' internal ThrowingCollector under the name the copied flow code
// reads: error is the exception the collector throws on every emit (the library's field e).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package flows

import kotlinx.coroutines.flow.ThrowingCollector

val ThrowingCollector.error: Throwable get() = e
