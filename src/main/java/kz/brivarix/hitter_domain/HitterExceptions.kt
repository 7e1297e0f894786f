package kz.brivarix.hitter_domain

/** Kotlin forms of [ThrowableMapper.toHitterException]: `toHitterException(t)` and `t.toHitterException()`. */
fun toHitterException(error: Throwable): HitterException = ThrowableMapper.toHitterException(error)

@JvmName("asHitterException")
fun Throwable.toHitterException(): HitterException = ThrowableMapper.toHitterException(this)

/** The error body's text for [ThrowableMapper]; a read failure propagates as it would in Kotlin. */
fun errorBodyText(body: okhttp3.ResponseBody): String? = body.string()
