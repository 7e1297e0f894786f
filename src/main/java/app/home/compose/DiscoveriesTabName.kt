/*
 * Supplies the fixed tab key "discoveries" as a shared no-argument function through INSTANCE.
 */
package app.home.compose

import kotlin.jvm.internal.Lambda

class DiscoveriesTabName : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return "discoveries"
    }

    companion object {
        @JvmField
        val INSTANCE = DiscoveriesTabName()
    }
}
