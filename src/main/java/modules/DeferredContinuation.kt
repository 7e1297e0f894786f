/*
 * Wraps a caller's continuation as a scoped coroutine so its result flows back to that caller.
 * Completion arriving from another context is redispatched, while afterResume resumes directly on
 * the current thread. callerFrame links the wrapped continuation into coroutine stack traces when
 * it is a frame.
 */
package modules

import coroutines.AbstractCoroutine
import dispatch.ConstraintAnchors
import support.SharedHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class DeferredContinuation(
    @JvmField val continuation: Continuation<Any?>,
    context: CoroutineContext
) : AbstractCoroutine<Any?>(context, true), CoroutineStackFrame {

    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    // Completion from another context is dispatched back through the intercepted continuation.
    override fun afterCompletion(state: Any?) {
        ConstraintAnchors.resumeCancellableWith(
            SharedHelpers.intercepted(continuation),
            SharedHelpers.recoverResult(state),
            null
        )
    }

    final override fun isScopedCoroutine(): Boolean = true

    /**
     * recoverResult turns the final state into the Result passed on, with no interception step.
     */
    override fun afterResume(state: Any?) {
        continuation.resumeWith(SharedHelpers.recoverResult(state))
    }
}
