package app.relocation

internal class BringIntoViewRequesterNode(
    var requester: BringIntoViewRequesterImpl,
) : BringIntoViewChildNode() {
    override fun onAttach() {
        // Drop any earlier registration so the node is listed only once.
        val current = requester
        requester.cache -= this
        current.cache += this
        requester = current
    }

    override fun onDetach() {
        // Leaving the list on detach keeps bringIntoView from visiting detached nodes.
        requester.cache -= this
    }
}
