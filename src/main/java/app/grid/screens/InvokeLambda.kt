/*
 * Defers calling block on the stored Album until invoke runs; every kind makes the same call,
 * passing scope as the only argument.
 */
package app.grid.screens

import app.model.Album

class InvokeLambda(
    val block: (Album) -> Unit,
    val scope: Album,
    val kind: Int,
) : Function0<Unit> {
    fun runBlock() {
        val addItemToNewNetworkPlaylist = scope
        val st = block

        when (kind) {
            0 -> st.invoke(addItemToNewNetworkPlaylist)
            1 -> st.invoke(addItemToNewNetworkPlaylist)
            else -> st.invoke(addItemToNewNetworkPlaylist)
        }
    }

    override fun invoke() {
        runBlock()
    }
}
