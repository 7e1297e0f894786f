package app.compose

/**
 * Shared values that HitterDefinitions 7, 13, 15 and 17 hand out as they are. A class (not an
 * object) because RequestBinder's merged int constructor builds one.
 */
class ComposeKeys {
    companion object {
        @JvmField val first = Any()
        @JvmField val second = Any()
        @JvmField val third = Any()
        @JvmField val fourth = Any()
    }
}
