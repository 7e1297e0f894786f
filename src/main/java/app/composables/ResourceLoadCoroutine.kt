/*
 * Suspending block that passes the PlaylistTrackViewModel's eventsFlow, a MessageEmitter built
 * from the Resources and SnackbarHostState, and itself to zd.y_2.C. invoke builds a fresh copy
 * through h, with the same captured values and the given continuation, then starts it with
 * k(Unit). k is a two-state machine on label: state 0 makes that call and suspends, state 1 throws
 * KotlinNothingValueException, and any other label throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.composables

import android.content.res.Resources
import kotlinx.coroutines.flow.MutableSharedFlow as l1_2
import androidx.compose.material3.SnackbarHostState as e2_2
import app.playlist.PlaylistTrackViewModel
import kotlin.coroutines.Continuation as d_2
import app.grid.screens.MessageEmitter
import kotlin.KotlinNothingValueException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResourceLoadCoroutine(
    val source: PlaylistTrackViewModel,
    val resources: Resources,
    val holder: e2_2,
    completion: d_2<Unit>?,
) : ld.h_2(2, completion), (Any?, Any?) -> Any? {

    var label: Int = 0

    override fun h(value: Any?, completion: d_2<*>): d_2<Unit> {
        return ResourceLoadCoroutine(source, resources, holder, completion as d_2<Unit>)
    }

    /**
     * The value k returns is ignored, so COROUTINE_SUSPENDED is returned even if k finished
     * without suspending.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (h(p1, p2 as d_2<*>) as ResourceLoadCoroutine).k(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun k(result: Any?): Any? {
        when (label) {
            0 -> {
                rc.e_2.t2(result)
                val events = source.eventsFlow
                val collector = MessageEmitter(resources, holder, 3)
                // label is set before the call, so a later resume of this continuation lands in
                // state 1 and does not start a second call with a new MessageEmitter.
                label = 1
                // Collecting the flow never completes normally.
                zd.y_2.C(events, collector, this)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                rc.e_2.t2(result)
                throw KotlinNothingValueException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
