// Stand-in for a minified library bag: Column's measure policy (columnMeasurePolicy).
package layout

object ColumnPolicies {
    /**
     * Hands on to the app's app.layout.ColumnPolicies.measurePolicy rather than to Compose's own
     * ColumnKt.columnMeasurePolicy.
     */
    @JvmStatic
    fun columnMeasurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ): androidx.compose.ui.layout.MeasurePolicy = app.layout.ColumnPolicies.measurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic
    fun column(
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ): androidx.compose.ui.layout.MeasurePolicy = columnMeasurePolicy(arrangement, alignment, composer, changed)
}
