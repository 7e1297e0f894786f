/*
 * Dispatches on type: type 1 rebuilds a state through combiner after changing one of its two ends,
 * and any other type shows a type-2 TrackMenuContent as the content for PlaceholderLabel.
 */
package animation

import app.model.Track
import track.playlist.PlaceholderLabel

class PagingTransformLambda(
    val target: Boolean,
    val change: Any?,
    val direction: Any?,
    val combiner: Any?,
    val type: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(it: Any?): Any? {
        when (type) {
            1 -> {
                val state = it as d4.q_2?
                var first = state?.d ?: d4.o0_2.d
                var end = state?.e ?: d4.o0_2.d
                // target true updates only end, false only first, each through b with change and
                // direction.
                if (target) {
                    end = end.b(change as d4.p0_2, direction as d4.n0_2)
                } else {
                    first = first.b(change as d4.p0_2, direction as d4.n0_2)
                }
                return em.p0_2.c(combiner as em.p0_2, state, first, end)
            }
            else -> {
                // The key -1168843773 is the same one the last branch of TrackMenuContent passes
                // to h1.
                e6.a_2.O0(
                    it as u.x_2,
                    PlaceholderLabel,
                    s9.a_2.K(
                        -1168843773,
                        TrackMenuContent(target, change as Function1<*, *>, direction as Track, combiner as () -> Unit, 2),
                        true
                    )
                )
                return Unit
            }
        }
    }
}
