// Stands in for Compose animation's Transition under its made-up name, with targetState called as a
// function (its Java getter).
package app.animation

typealias StateTransition = androidx.compose.animation.core.Transition<*>

/** Transition.targetState */
fun StateTransition.targetState(): Any? = targetState
