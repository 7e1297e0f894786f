// Stand-in for a minified library marker class: an object told apart by identity and carrying an
// int tag.
package util

class ComposeKey(@JvmField val tag: Int)
