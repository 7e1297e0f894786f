// Stands in for Compose animation's FiniteAnimationSpec<Float> (the spec of a Crossfade) under its
// made-up name.
package app.animation

typealias TransitionSpec = androidx.compose.animation.core.FiniteAnimationSpec<Float>
