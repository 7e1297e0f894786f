// Stand-in for the minified kotlinx.coroutines ProducerCoroutine (a callbackFlow producer): wraps the
// real ProducerScope; m is trySend, f is close.
package be

import kotlinx.coroutines.channels.ProducerScope

class r_2(val producer: ProducerScope<Any?>) : s_2, ProducerScope<Any?> by producer {
    fun m(element: Any?): Boolean = producer.trySend(element).isSuccess

    fun f(cause: Throwable?): Boolean = producer.close(cause)
}
