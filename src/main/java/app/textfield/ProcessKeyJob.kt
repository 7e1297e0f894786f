/*
 * Coroutine that watches enabledState as a flow and, for each emitted value, starts or ends a text
 * input session. It does this through a kind-0 StateFlowCollector built from the field state,
 * service, value, IME options and offset mapping. invokeSuspend starts the collection at label 0
 * and picks up its outcome when resumed at label 1. Any failure is held until zd.y_2.q(fieldState)
 * has run, and then rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.textfield

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class ProcessKeyJob(
    @JvmField val state: FieldState,
    @JvmField val enabledState: androidx.compose.runtime.State<*>,
    @JvmField val textInputService: z1.d0_2,
    @JvmField val textFieldValue: z1.c0_2,
    @JvmField val imeOptions: z1.m_2,
    @JvmField val offsetMapping: z1.p_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var label = 0

    /**
     * The scope argument is not kept; each new instance starts from label 0 with the same fields.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ProcessKeyJob(state, enabledState, textInputService, textFieldValue, imeOptions, offsetMapping, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as ProcessKeyJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {

        // Holds a failure from either branch so that the cleanup below runs before the failure
        // propagates.
        var exception: Throwable? = null

        val coroutineSuspended = COROUTINE_SUSPENDED
        val fieldState = state

        when (label) {
            0 -> {
                value.throwOnFailure()
                try {
                    val flow = kotlin.jvm.internal.k_2.F1(q.s1_2(enabledState, 6))
                    val flowCollector = StateFlowCollector(state, textInputService, textFieldValue, imeOptions, offsetMapping, 0)
                    label = 1
                    // Returning here on suspension skips the cleanup; the cleanup runs once the
                    // collection resumes with a result.
                    if (flow.c(flowCollector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                } catch (tempException: Throwable) {
                    exception = tempException
                }
            }
            1 -> {
                try {
                    value.throwOnFailure()
                } catch (tempException: Throwable) {
                    exception = tempException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The input session ends whether the collection finished or failed.
        zd.y_2.q(fieldState)
        if (exception != null) {
            throw exception
        }
        return Unit
    }
}
