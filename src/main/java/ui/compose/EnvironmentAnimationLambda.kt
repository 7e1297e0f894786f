/*
 * Coroutine body written as a resumable state machine: it records the current and target values in
 * two MutableStates, snaps an Animatable to 0, animates it to 1 with the given spec, and then
 * reports the environment value to an optional callback. label holds the step to continue from
 * after a suspension, and each resume re-enters invokeSuspend with that step's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.jvm.internal.SuspendLambda as ArityLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.TextStyle as FontWeightHolder

class EnvironmentAnimationLambda(
    val environment: State<FontWeightHolder>,
    val targetEnvState: FontWeightHolder,
    val environmentAnimatable: Animatable<Float, *>,
    val animationSpec: AnimationSpec<Float>,
    val onEnvironmentChange: Function1<FontWeightHolder, Unit>?,
    val currentEnvState: MutableState<FontWeightHolder?>,
    val targetEnvStateState: MutableState<FontWeightHolder?>,
    completion: Continuation<Any?>?,
) : ArityLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started, 1 resumes after snapTo and 2 resumes after animateTo; any other value
     * makes invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * Builds a fresh instance with the same captured values bound to the given completion, so each
     * run keeps its own label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        EnvironmentAnimationLambda(
            environment,
            targetEnvState,
            environmentAnimatable,
            animationSpec,
            onEnvironmentChange,
            currentEnvState,
            targetEnvStateState,
            completion as Continuation<Any?>,
        )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as EnvironmentAnimationLambda)
            .invokeSuspend(Result.success<Any?>(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.getOrThrow()

                // Set current environment
                this.currentEnvState.value = this.environment.value
                this.targetEnvStateState.value = this.targetEnvState

                // Reset animation position
                this.label = 1
                // label is set before the step starts; if it suspends, the method returns
                // COROUTINE_SUSPENDED and the later resume enters case 1, while a synchronous
                // finish falls straight through to the animation.
                if (suspend { this.environmentAnimatable.snapTo(0f) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }

                // Run animation
                this.label = 2
                if (suspend { this.environmentAnimatable.animateTo(1f, this.animationSpec) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                result.getOrThrow()

                // Run animation
                this.label = 2
                if (suspend { this.environmentAnimatable.animateTo(1f, this.animationSpec) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }

            // getOrThrow rethrows a failed animateTo, such as a cancellation, so the callback is
            // skipped; the callback reads environment.value at the end, which may differ from the
            // value stored at the start.
            2 -> result.getOrThrow()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Notify when animation is finished
        this.onEnvironmentChange?.invoke(this.environment.value)

        return Unit
    }
}
