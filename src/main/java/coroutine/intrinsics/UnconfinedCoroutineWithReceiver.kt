@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.intrinsics

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Continuation with an explicit [CoroutineContext] that calls [block] with [receiver]
 * on its first resumption and passes the result through on the second.
 */
private class UnconfinedCoroutineWithReceiver(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?,
) : ContinuationImpl(completion, context) {
    /**
     * Label 0 runs block, label 1 passes its result through, and label 2 is finished, so any
     * further resumption throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.throwOnFailure()
                // Block receives this continuation, so if it suspends, its eventual result resumes
                // here at label 1.
                block.invoke(receiver, this) // shall be invoked at most once
            }
            1 -> {
                label = 2
                result.throwOnFailure()
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
