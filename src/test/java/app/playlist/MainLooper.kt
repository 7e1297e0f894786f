package app.playlist

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper (view model scopes, debounces) until [done], while the backend answers on its own threads;
 * its clock goes on by [step] each round (small steps for a player: a track of the stand-in lasts 1.5 s).
 */
fun idleUntil(step: Long = 100, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        Thread.sleep(10)
    }
}

/** Whether some node shows [text]. */
fun ComposeTestRule.shows(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/** Runs the main looper until [text] shows, then taps its first node. */
fun ComposeTestRule.tap(text: String) {
    idleUntil { shows(text) }
    onAllNodesWithText(text).onFirst().performClick()
}

/** Runs the main looper until [read] gives a value (at most 30 s), and returns it. */
fun <T : Any> await(read: () -> T?): T {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Runs the main looper until [condition] holds or 5 s have passed; the caller's assertions tell which. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** A paged flow as a list shows it: [loaded] once a first load has ended, then its current items. */
@Suppress("UNCHECKED_CAST")
class Presented(scope: CoroutineScope, flow: Flow<*>) {
    private val differ = AsyncPagingDataDiffer(Same, NoUpdates, Dispatchers.Main, Dispatchers.Main)
    private var loading = false
    var loaded = false
        private set

    init {
        scope.launch { (flow as Flow<PagingData<Any>>).collectLatest { differ.submitData(it) } }
        scope.launch {
            differ.loadStateFlow.collect { if (it.refresh is LoadState.Loading) loading = true else if (loading) loaded = true }
        }
    }

    fun items(): List<Any> = differ.snapshot().items

    private object Same : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }
}
