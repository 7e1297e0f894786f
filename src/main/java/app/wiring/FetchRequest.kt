package app.wiring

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
		// LoadingResult always comes first. Any failure, including one from emit, is mapped and
		// emitted as ErrorResult.
		try {
			collector.emit(LoadingResult())
			val apiResult = service.service.requestOtp(query)
			collector.emit(SuccessResult(apiResult))
		} catch (err: Throwable) {
			val exception = ThrowableMapper.toHitterException(err)
			collector.emit(ErrorResult(exception))
		}
	}
}
