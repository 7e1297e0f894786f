package constraintblocks

import androidx.constraintlayout.compose.ConstrainScope

/** The list area's constraints: start, end and top of the parent, 8 dp in (its height follows its content). */
object ContentConstraint {
    @JvmField val INSTANCE: Any = app.hitter.contextmenu.ConstraintLambda.INSTANCE
}
