package gradient

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * A linear gradient across the painted area at [angle] degrees (0 runs left to right, 90 top to
 * bottom). The colours are Color values and the optional stops Float fractions; [tileMode] 0
 * clamps, 1 repeats, 2 mirrors. With [coverArea] the gradient spans the whole area along its
 * direction, otherwise only the shorter side.
 */
class GradientBrush(
    private val colors: List<Any>,
    private val stops: List<Any>?,
    private val tileMode: Int,
    private val angle: Float,
    private val coverArea: Boolean,
) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val radians = Math.toRadians(angle.toDouble())
        val dx = cos(radians).toFloat()
        val dy = sin(radians).toFloat()
        val half = if (coverArea) {
            (abs(dx) * size.width + abs(dy) * size.height) / 2f
        } else {
            size.minDimension / 2f
        }
        val center = size.center
        return LinearGradientShader(
            from = Offset(center.x - dx * half, center.y - dy * half),
            to = Offset(center.x + dx * half, center.y + dy * half),
            colors = colors.map { it as Color },
            colorStops = stops?.map { (it as Number).toFloat() },
            tileMode = when (tileMode) {
                1 -> TileMode.Repeated
                2 -> TileMode.Mirror
                else -> TileMode.Clamp
            },
        )
    }

    override fun equals(other: Any?): Boolean = other is GradientBrush && colors == other.colors &&
        stops == other.stops && tileMode == other.tileMode && angle == other.angle && coverArea == other.coverArea

    override fun hashCode(): Int = ((colors.hashCode() * 31 + (stops?.hashCode() ?: 0)) * 31 + tileMode) * 31 + angle.hashCode()
}
