package c4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * One-argument lambda merged by the minifier. [w] is the app's navigation-argument builder
 * `{ type = NavType.StringType }` (the album id of the albums graph).
 */
class v_2(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as NavArgumentBuilder).type = NavType.StringType
    }

    companion object {
        @JvmField
        val w = v_2(0)
    }
}
