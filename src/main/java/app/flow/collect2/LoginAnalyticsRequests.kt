package app.flow.collect2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/*
 * Blocks of the flows that send the OTP screen's analytics events, one event each: the flow emits
 * the Result of the send, which ResultTransform turns into the state the loggers log. The
 * constructors take the Continuation they are built with.
 */

/** The first registration of a new user (sign up). */
class InitCollectSuspend(
    private val holder: ProductHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(runCatching { holder.delegate.logSignUp() })
}

/** A wrong OTP code. */
class RefreshCollectSuspend(
    private val holder: SessionHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(runCatching { holder.delegate.logLoginOtpError() })
}

/** An accepted OTP code. */
class CancelCollectSuspend(
    private val holder: ConfigHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(runCatching { holder.delegate.logLoginOtpSuccess() })
}
