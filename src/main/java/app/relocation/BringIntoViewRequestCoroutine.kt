/*
 * Queues a bring-into-view request on node's responder and suspends the caller until that
 * request's continuation is resumed. The child's bounds are expressed in node's coordinates. The
 * new request is inserted behind the nearest queued request that contains it, or at the front when
 * none does.
 */
package app.relocation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BringIntoViewRequestCoroutine(
    private val node: BringIntoViewModifierNode,
    private val coordinates: LayoutCoordinates,
    private val boundsProvider: () -> Rect?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kept as a lambda so each call reads the current layout; it gives null while node has no
        // coordinates or the child reports no bounds.
        val localRect: () -> Rect? = {
            val nodeCoordinates = node.layoutCoordinates
            val childBounds = boundsProvider()
            if (nodeCoordinates == null || childBounds == null) {
                null
            } else {
                childBounds.translate(nodeCoordinates.localPositionOf(coordinates, Offset.Zero))
            }
        }
        val responder = node.responder as r.e_2
        // Nothing to do when the bounds are unknown or need no relocation.
        val initialBounds = localRect()
        if (initialBounds == null || responder.s(responder.l, initialBounds) == Offset.Zero) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = r.b_2(localRect, continuation)
            val queue = responder.g
            var enqueued = true
            val currentBounds = localRect()
            // The bounds may have gone since the first check; in that case the caller resumes at
            // once and nothing is queued.
            if (currentBounds == null) {
                continuation.resume(Unit)
                enqueued = false
            } else {
                continuation.invokeOnCancellation { queue.a.remove(request) }
                val requests = queue.a
                run enqueue@{
                    // Walk the queue from the end and insert after the first request that contains this one.
                    for (index in requests.indices.reversed()) {
                        val existingBounds = requests[index].a() ?: continue
                        // For example, take a new rect of (0,0,100,100). A queued rect of
                        // (0,0,200,200) gives the new rect back, so the request goes after it. A
                        // queued (10,10,20,20) gives itself, so the walk goes on. A queued
                        // (50,50,150,150) gives neither.
                        val intersection = currentBounds.intersect(existingBounds)
                        if (intersection == currentBounds) {
                            requests.add(index + 1, request)
                            return@enqueue
                        }
                        // When neither rect contains the other, every request from index to the
                        // end is cancelled.
                        if (intersection != existingBounds) {
                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                            for (j in requests.size - 1 downTo index) {
                                requests[j].b.cancel(cause)
                            }
                        }
                    }
                    requests.add(0, request)
                }
            }
            if (enqueued && !responder.m) {
                responder.q()
            }
        }
    }
}
