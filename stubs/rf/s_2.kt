// Stand-in for the minified holder rf.s_2: kind 7 of animation.DispatchLambda reads its instance
// field a and drops it (what the instance served was inlined away by the minifier); nothing else
// of it is named anywhere in the project.
package rf

object s_2 {
    @JvmField val a: s_2 = this
}
