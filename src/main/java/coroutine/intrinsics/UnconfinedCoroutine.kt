@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.intrinsics

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.Continuation

/**
 * Restricted continuation that calls [block] with [receiver] on its first resumption
 * and passes the result through on the second.
 */
private class UnconfinedCoroutine(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>
) : RestrictedContinuationImpl(completion) {
    /**
     * Label 0 runs block, label 1 passes its result through, and label 2 is finished, so any
     * further resumption throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
            when (label) {
                0 -> {
                    label = 1
                    // A failed resumption rethrows here, so block never runs on a failure.
                    result.throwOnFailure()
                    block.invoke(receiver, this) // shall be invoked at most once
                }
                1 -> {
                    label = 2
                    result.throwOnFailure()
                    // Reached when block suspended. The value block finally produced arrives here
                    // as result.
                    result.getOrThrow()
                }
                else -> error("This coroutine had already completed")
            }
}
