// Stand-in for minified names of constraintlayout-compose: ConstrainScope (f_2) and the anchors of
// it and of its parent reference, by the letters the minifier gave their fields in declaration order.
package i2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

typealias f_2 = ConstrainScope

/** parent */
val ConstrainScope.c: ConstrainedLayoutReference get() = parent
/** start */
val ConstrainScope.d get() = start
/** end */
val ConstrainScope.g get() = end
/** bottom */
val ConstrainScope.i get() = bottom

/** start */
val ConstrainedLayoutReference.b get() = start
/** end */
val ConstrainedLayoutReference.e get() = end
/** bottom */
val ConstrainedLayoutReference.g get() = bottom
