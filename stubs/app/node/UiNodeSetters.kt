// Stands in for a minified library holder: ComposeUiNode.Companion's node constructor and setters,
// as the desugared layouts read them.
@file:Suppress("UNCHECKED_CAST")

package app.node

object UiNodeSetters {
    @JvmField val nodeFactory: () -> Any = n1.ComposeNodeSetters.constructor as () -> Any
    @JvmField val setMeasurePolicy: Function2<*, *, *> = n1.ComposeNodeSetters.setMeasurePolicy
    @JvmField val setCompositionLocalMap: Function2<*, *, *> = n1.ComposeNodeSetters.setCompositionLocals
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = n1.ComposeNodeSetters.setCompositeKeyHash
}
