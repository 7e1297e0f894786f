package app.common

/** Shared values that HitterDefinitions 6, 12, 14 and 16 hand out as they are. */
object CommonDefinitions {
    @JvmField val first = Any()
    @JvmField val second = Any()
    @JvmField val third = Any()
    @JvmField val fourth = Any()
}
