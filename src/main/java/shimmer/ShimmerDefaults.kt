package shimmer

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Defaults of the shimmer placeholders. */
object ShimmerDefaults {
    /** The rounded corners of a placeholder. */
    val shape: Shape = RoundedCornerShape(4.dp)
}
