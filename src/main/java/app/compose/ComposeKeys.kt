package app.compose

/** Shared values that HitterDefinitions 7, 13, 15 and 17 hand out as they are. */
object ComposeKeys {
    @JvmField val first = Any()
    @JvmField val second = Any()
    @JvmField val third = Any()
    @JvmField val fourth = Any()
}
