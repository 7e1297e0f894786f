/*
 * Wraps a state transition in a one-argument function chosen by kind: kind 0 tests whether a value
 * differs from the transition's target state, and any other kind casts its argument to a
 * DisposableEffectScope and returns a dispose callback built on the transition.
 */
package app.ui3

import androidx.compose.runtime.DisposableEffectScope
import app.animation.StateTransition
import app.animation.targetState
import app.effect.DisposeCallback
import kotlin.jvm.internal.Lambda

class EffectListener : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField val kind: Int
    @JvmField val transition: StateTransition

    constructor(transition: StateTransition, kind: Int) : super(1) {
        this.kind = kind
        this.transition = transition
    }

    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val transition = this.transition
        when (kind) {
            // true when the value is not the transition's target state
            0 -> return p1 != transition.targetState()
            else -> {
                p1 as DisposableEffectScope
                return DisposeCallback(2, transition)
            }
        }
    }
}
