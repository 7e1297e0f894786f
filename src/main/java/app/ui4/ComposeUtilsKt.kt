@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.CloseableCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.getTag
import androidx.lifecycle.setTagIfAbsent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.UninitializedPropertyAccessException
import kotlinx.coroutines.delay
import androidx.compose.runtime.collectAsState

/**
 * Null matches only null; otherwise the result comes from first's equals.
 */
public fun nullSafeEquals(first: Any?, second: Any?): Boolean = if (first == null) second == null else first == second

fun checkNotNullParameter(value: Any?, name: String) {
    if (value == null) {
        val error = IllegalStateException(name.plus(" must not be null"))
        // The trace is trimmed using this file's class name before it is thrown.
        trimStackTrace(object {}.javaClass.enclosingClass.name, error)
        throw error
    }
}

/**
 * Удаляет из стека [exception] все кадры до последнего кадра класса [className] включительно.
 */
fun trimStackTrace(className: String, exception: RuntimeException) {
  val stackTrace = exception.stackTrace
  val length = stackTrace.size
  var lastIndex = -1
  // The loop scans every frame so the last match wins, not the first.
  for (index in 0 until length) {
    if (className == stackTrace[index].className) {
      lastIndex = index
    }
  }
  // If no frame matches, lastIndex goes from -1 to 0 and the whole trace is kept. If the last
  // frame matches, the trace becomes empty. Example: frames [A, B, A, C] with className A give
  // lastIndex 2, leaving only [C].
  lastIndex++
  exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex, length)
}

/**
 * A null value is appended as the text "null", so prefixWith(null, "x") is "xnull".
 */
fun prefixWith(value: Any?, prefix: String): String = prefix + value

// The Intrinsics family the minified callers name on this class.

fun checkNotNullParameter2(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

fun checkNotNullMustNotBeNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

fun checkNotNullObject(value: Any?) = Intrinsics.checkNotNull(value)

fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

/**
 * At most one scope is kept per ViewModel under this tag. If another call stores a scope first,
 * setTagIfAbsent returns that one, so callers always share a single scope.
 */
fun getViewModelCoroutineScope(v: ViewModel): CoroutineScope {
    val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
    val scope = v.getTag<CoroutineScope>(JOB_KEY)
    if (scope != null) {
        return scope
    }
    // SupervisorJob keeps one failing child from cancelling its siblings. Main.immediate runs work
    // at once when already on the main thread instead of redispatching.
    return v.setTagIfAbsent(
        JOB_KEY,
        CloseableCoroutineScope(
            SupervisorJob() + Dispatchers.Main.immediate
        ))
}

/** The same scope as [getViewModelCoroutineScope], under the name some callers use. */
fun getViewModelScope(v: ViewModel): CoroutineScope = getViewModelCoroutineScope(v)

/** The same scope as [getViewModelCoroutineScope], as a property of the ViewModel. */
val ViewModel.viewModelCoroutineScope: CoroutineScope
    @JvmName("viewModelCoroutineScopeOf") get() = getViewModelCoroutineScope(this)

fun throwUninitialized(name: String): Nothing {
    val exception = UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    // Strips the frames of this file's class from the stack trace.
    trimStackTrace(object {}.javaClass.enclosingClass.name, exception)
    // Always throws, so the Nothing return type lets callers use this where a value is expected.
    throw exception
}

fun unwrapThrowable(o: Any?) {
    // A failed Result throws its exception.
    rc.e_2.t2(o)
    // Any other value, including null, returns without effect.
}

/**
 * Выполняет [block] до [times] раз, делая паузу [delayMillis] после каждой неудачной попытки.
 * Исключение класса [nonRetryable] пробрасывается сразу, без повтора.
 */
suspend fun <T> retry(
  times: Int,
  delayMillis: Long,
  nonRetryable: Class<*>?,
  block: suspend () -> T
): T {
  // Only times - 1 attempts run inside the loop, so a failure there is swallowed and followed by a
  // pause. When times is 1 or less the loop body never runs and block is called exactly once.
  repeat(times - 1) {
    try {
      return block()
    } catch (e: Exception) {
      // A nonRetryable match is rethrown at once, skipping the pause and the remaining attempts.
      if (nonRetryable != null && nonRetryable.isInstance(e)) {
        throw e
      }
      delay(delayMillis)
    }
  }
  // The final attempt sits outside the loop, so its exception reaches the caller and no pause
  // follows it. Example: times = 3, delayMillis = 500 gives up to 3 calls and at most 1000 ms of
  // waiting.
  return block()
}

/** [retry] under the name its Java callers use. */
suspend fun <T> retryOnException(times: Int, delayMillis: Long, nonRetryable: Class<*>?, block: suspend () -> T): T =
    retry(times, delayMillis, nonRetryable, block)

/** Throws the exception of a failed Result. */
fun throwOnFailure(result: Any?) = rc.e_2.t2(result)

/** flow.collectAsState(), for desugared callers that hold the composer. */
fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T> {
    val block: @androidx.compose.runtime.Composable () -> androidx.compose.runtime.State<T> = {
        flow.collectAsState()
    }
    @Suppress("UNCHECKED_CAST")
    return (block as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<T>).invoke(composer, 0)
}
