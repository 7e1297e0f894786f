package app.wiring

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kz.brivarix.hitter_domain.ThrowableMapper
import app.viewstate.ErrorResult
import app.viewstate.LoadingResult
import app.viewstate.SuccessResult

internal class FetchRequest(
	private val service: ServiceHolder,
	private val query: String,
) : suspend (FlowCollector<Any?>) -> Unit {
	/** The form the OTP resend builds it in: the block of a flow { }. */
	constructor(service: ServiceHolder, query: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(service, query)

	override suspend operator fun invoke(collector: FlowCollector<Any?>) {
		// LoadingResult always comes first. A failure of the request is mapped and
		// emitted as ErrorResult.
		collector.emit(LoadingResult())
		val result = try {
			val apiResult = service.service.requestOtp(query)
			SuccessResult(apiResult)
		} catch (err: Throwable) {
			if (err is CancellationException) throw err
			val exception = ThrowableMapper.toHitterException(err)
			ErrorResult(exception)
		}
		collector.emit(result)
	}
}
