/*
 * Acts as the body of a flow. It emits LoadingResult, saves a session from login and code, fetches
 * info and hands it to the listener, then emits SuccessResult with the token, or ErrorResult on
 * failure.
 */
package app.wiring

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.ThrowableMapper
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult

internal class FetchWithParamsRequest(
    private val repository: ServiceBundle,
    private val login: String,
    private val code: String,
) {
    
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingResult())
        val result: Any? = try {
            val token = repository.core.saveSession(login, code)
            val profile = repository.config.fetchInfo()
            repository.listener.update(profile)
            SuccessResult(token)
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            val exception = ThrowableMapper.toHitterException(err)
            ErrorResult(exception)
        }
        collector.emit(result)
    }
}
