/*
 * Supplies the fixed tab key "popularTracks" as a shared no-argument function through INSTANCE.
 */
package app.home.compose

import kotlin.jvm.internal.Lambda

class PopularTracksTabName : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return "popularTracks"
    }

    companion object {
        @JvmField
        val INSTANCE = PopularTracksTabName()
    }
}
