// Stands in for a minified function interface: a four-argument composable block (scope, value,
// composer, changed) whose compiled method the project names renderContent; invoke hands on to it.
package functions

interface ComposableDragBlock : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun renderContent(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = renderContent(p1, p2, p3, p4)
}
