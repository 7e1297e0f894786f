// Stand-in for a minified library holder: ComposeUiNode.Companion's node constructor and setters
// (ComposeUiNode is @PublishedApi internal, so they come from the Java holder n1.ComposeNodeSetters).
package nodes

object NodeSetters {
    @JvmField val nodeFactory: () -> Any = n1.ComposeNodeSetters.constructor as () -> Any
    @JvmField val setMeasurePolicy: Function2<*, *, *> = n1.ComposeNodeSetters.setMeasurePolicy
    @JvmField val setLocals: Function2<*, *, *> = n1.ComposeNodeSetters.setCompositionLocals
    @JvmField val setKeyHash: Function2<*, *, *> = n1.ComposeNodeSetters.setCompositeKeyHash
}
