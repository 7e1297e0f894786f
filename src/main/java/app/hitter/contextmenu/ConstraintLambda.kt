/*
 * Links an element's start and end to its parent's start and end, and its top to the parent's top,
 * each with 8.0f and 4, leaving the bottom unlinked.
 */
package app.hitter.contextmenu

import anchors.ConstraintAnchors
import constraints.ConstrainScope
import kotlin.jvm.functions.Function1 as ValueCallback
import kotlin.jvm.internal.Lambda

class ConstraintLambda : Lambda<Unit>, ValueCallback<ConstrainScope, Unit> {
    constructor() : super(1)

    override fun invoke(p1: ConstrainScope) {
        val parent = p1.parent
        val parentStart = parent.start
        ConstraintAnchors.link(p1.start, parentStart, 8.0f, 4)
        ConstraintAnchors.link(p1.end, parent.end, 8.0f, 4)
        ConstraintAnchors.linkVertical(p1.top, parent.top, 8.0f, 4)
    }

    companion object {
        /**
         * The lambda holds no state, so one shared instance can serve every caller.
         */
        @JvmField
        val INSTANCE: ConstraintLambda = ConstraintLambda()
    }
}
