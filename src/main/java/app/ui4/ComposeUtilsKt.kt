@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import java.util.Arrays
import kotlin.jvm.internal.Intrinsics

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
