// Stand-in for kotlin.Result.Failure, which is internal to the Kotlin standard library: the boxed
// failure that a raw Result value holds, built by the standard library's createFailure.
package result

/** A raw Result value: the value itself, or the standard library's failure box. */
typealias Failure = Any

/** The failure box of [exception], as kotlin.ResultKt.createFailure builds it. */
fun Failure(exception: Throwable): Failure = rc.e_2.j1(exception)
