// Stand-in for a minified library bag: the kotlinx.coroutines flow operators and scope builders
// (launchIn, onEach, flowOn, mapLatest, transform, collectLatest ...) as the project's Java code
// calls them, with suspend blocks handed over as compiled lambdas (FunctionN taking a Continuation).
@file:Suppress("UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

@OptIn(ExperimentalCoroutinesApi::class)
object FlowUtils {
    private suspend fun call1(block: Function2<*, *, *>, value: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, c) }

    private suspend fun call2(block: Function3<*, *, *, *>, first: Any?, second: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { c ->
            (block as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(first, second, c)
        }

    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic
    fun onEach(action: Function2<*, *, *>, flow: Flow<*>): Flow<Any?> =
        (flow as Flow<Any?>).onEach { call1(action, it) }

    /** Runs the action on each value before passing the value on, like onEach. */
    @JvmStatic
    fun withAction(action: Function2<*, *, *>, flow: Flow<*>): Flow<Any?> = onEach(action, flow)

    @JvmStatic
    fun flowOn(flow: Flow<*>, context: CoroutineContext): Flow<Any?> = (flow as Flow<Any?>).flowOn(context)

    @JvmStatic
    fun mapLatest(transform: Function2<*, *, *>, flow: Flow<*>): Flow<Any?> =
        (flow as Flow<Any?>).mapLatest { call1(transform, it) }

    @JvmStatic
    fun transform(transform: Function3<*, *, *, *>, flow: Flow<*>): Flow<Any?> =
        (flow as Flow<Any?>).transform { call2(transform, this as FlowCollector<Any?>, it) }

    @JvmStatic
    suspend fun collectLatest(flow: Flow<*>, action: Function2<*, *, *>) {
        (flow as Flow<Any?>).collectLatest { call1(action, it) }
    }

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun newJob(): Job = Job()

    @JvmStatic
    fun addSuppressed(target: Throwable, exception: Throwable) = target.addSuppressed(exception)

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) of Compose animation, called
     * with an explicit Composer (merged into this bag by the minifier).
     */
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: androidx.compose.ui.Modifier, enter: androidx.compose.animation.EnterTransition,
        exit: androidx.compose.animation.ExitTransition, label: String, content: Function3<*, *, *, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, label) {
                (content as Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>)
                    .invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content): with the transitions given, the scope changes nothing. */
    @JvmStatic
    fun animatedVisibilityInRow(
        scope: androidx.compose.foundation.layout.RowScope, visible: Boolean, modifier: androidx.compose.ui.Modifier,
        enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition, label: String,
        content: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, default)

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content): with the transitions given, the scope changes nothing. */
    @JvmStatic
    fun animatedVisibilityInColumn(
        scope: androidx.compose.foundation.layout.ColumnScope, visible: Boolean, modifier: androidx.compose.ui.Modifier,
        enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition, label: String,
        content: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, default)
}
