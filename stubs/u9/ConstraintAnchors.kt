// Stand-in for a minified library bag: the anchor links of constraintlayout-compose
// (VerticalAnchorable / HorizontalAnchorable linkTo$default, margin in dp; bit 2 of defaults
// drops the margin).
package u9

object ConstraintAnchors {
    /** Dimension.wrapContent. */
    @JvmField val wrapContent: androidx.constraintlayout.compose.Dimension = androidx.constraintlayout.compose.Dimension.wrapContent

    @JvmStatic
    @JvmOverloads
    fun linkVertically(anchor: Any, target: Any, margin: Float = 0f, defaults: Int = 4) = f_2.v(anchor, target, margin, defaults)

    @JvmStatic
    @JvmOverloads
    fun linkHorizontally(anchor: Any, target: Any, margin: Float = 0f, defaults: Int = 4) = f_2.w(anchor, target, margin, defaults)
}
