/*
 * Runs a two-argument suspending block that wraps state and callback in a GestureCallback and
 * passes it, with the scope argument, to x2_2.d; the block finishes when that call does. create
 * copies state and callback into a new instance that holds the argument, and invoke runs that new
 * instance, so each run starts at label 0. Resuming after a suspension only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.textfield

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import r.x2_2

class LaunchedEffectJob(
    @JvmField val state: androidx.compose.runtime.MutableState<*>,
    @JvmField val callback: Function1<*, *>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = LaunchedEffectJob(state, callback, completion as Continuation<Any?>)
        i.result = value
        return i
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as i1.x_2, p2 as Continuation<*>) as LaunchedEffectJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                value.throwOnFailure()
                val scope = result as i1.x_2
                val block = GestureCallback(1, state, callback)
                // label is set before the call so that a resume lands in branch 1 instead of
                // calling x2_2.d again.
                label = 1
                if (x2_2.d(scope, null, block, this, 7) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> value.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
