/*
 * Returns the fixed label "playlistsHeader" whenever it is invoked.
 */
package app.flags

private object PlaylistsHeaderLabel : () -> String {
    override fun invoke() = "playlistsHeader"
}
