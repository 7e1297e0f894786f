// Stand-in for a minified type that is only named by a cast the minifier outlined to "throw
// ClassCastException unless null"; its members are never used, so any value stands for it.
package marker

typealias Marker = Any
