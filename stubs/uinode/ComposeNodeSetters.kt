// Stand-in for a minified library holder: ComposeUiNode.Companion's node constructor and setters.
package uinode

object ComposeNodeSetters {
    @JvmField val factory: () -> Any = app.node.UiNodeSetters.nodeFactory
    @JvmField val setMeasurePolicy: Function2<*, *, *> = app.node.UiNodeSetters.setMeasurePolicy
    @JvmField val setLocalMap: Function2<*, *, *> = app.node.UiNodeSetters.setCompositionLocalMap
    @JvmField val setKeyHash: Function2<*, *, *> = app.node.UiNodeSetters.setCompositeKeyHash
}
