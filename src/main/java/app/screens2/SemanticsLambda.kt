package app.screens2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.grid.GridState
import app.grid.applyGridState
import kotlin.jvm.internal.Lambda

class SemanticsLambda(
    @JvmField val gridState: GridState,
    @JvmField val caseIndex: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    // Every call site sharing this class applies the same grid state, whatever the case index
    override fun invoke(props: Any?) {
        // Throws ClassCastException when given anything but a SemanticsPropertyReceiver.
        val semantics = props as SemanticsPropertyReceiver
        applyGridState(semantics, gridState)
    }
}
