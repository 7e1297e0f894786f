// Stand-in for two minified library functions that the rewrite left as top-level functions of
// app.ui4: kotlin.Result.failure and kotlinx.coroutines.channels.awaitClose.
@file:JvmName("ChannelCallsKt")

package app.ui4

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Result.failure(exception) */
fun <T> failureOf(exception: Throwable): Result<T> = Result.failure(exception)

/** producerScope.awaitClose(block) (on the producer itself when the scope is the be.r_2 wrapper). */
suspend fun awaitChannelClose(scope: ProducerScope<*>, block: () -> Unit) = (if (scope is be.r_2) scope.producer else scope).awaitClose(block)
