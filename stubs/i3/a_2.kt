// Stands in for the minified library bag i3.a_2: androidx.core's PathInterpolatorCompat.create,
// which on every supported API level builds the platform PathInterpolator.
package i3

import android.graphics.Path
import android.view.animation.PathInterpolator

object a_2 {
    /** PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2) */
    @JvmStatic fun b(controlX1: Float, controlY1: Float, controlX2: Float, controlY2: Float): PathInterpolator =
        PathInterpolator(controlX1, controlY1, controlX2, controlY2)

    /** PathInterpolatorCompat.create(path) */
    @JvmStatic fun c(path: Path): PathInterpolator = PathInterpolator(path)
}
