/*
 * Asks the network module on the IO dispatcher whether any record matches an input, returning
 * SuccessState with the answer or ExceptionState holding the mapped error.
 */
package app.remote

import app.storage.NetworkModule
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kz.brivarix.hitter_domain.ThrowableMapper

class SafeCallRunner(
    val api: NetworkModule
) {

    suspend fun exists(input: String) = try {
        SuccessState(withContext(Dispatchers.IO) { api.count(input) > 0 })
    } catch (e: Throwable) {
        e.printStackTrace()
        ExceptionState(ThrowableMapper.toHitterException(e))
    }
}
