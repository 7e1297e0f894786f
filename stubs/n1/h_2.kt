// Stand-in for a minified library name: h_2 is Compose UI's ComposeUiNode, the node type a layout's
// SkippableUpdater is typed with. ComposeUiNode is internal to Compose UI, so the type argument is
// Any here (it is erased; the updater only carries the composer).
package n1

typealias h_2 = Any
