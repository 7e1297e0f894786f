// Stand-in for minified Compose names: ComposeUiNode.Companion's node constructor and setters, and
// Updater.set, as the desugared layouts call them.
package app.compose.node

import androidx.compose.runtime.Composer

object ComposeNodeCompanion {
    @JvmField val nodeFactory: () -> Any = app.node.UiNodeSetters.nodeFactory
    @JvmField val setMeasurePolicy: Function2<*, *, *> = app.node.UiNodeSetters.setMeasurePolicy
    @JvmField val setCompositionLocals: Function2<*, *, *> = app.node.UiNodeSetters.setCompositionLocalMap
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = app.node.UiNodeSetters.setCompositeKeyHash
}

object ComposeNodeSetters {
    /** Updater.set(value, setter) on the current node */
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) =
        app.runtime.RuntimeHelpers.updaterSet(composer, value, setter)
}
