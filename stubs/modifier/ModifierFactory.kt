// Stand-in for a minified type that is only named by a cast the minifier outlined to "always throw
// ClassCastException"; its members are never used, so any value stands for it.
package modifier

typealias ModifierFactory = Any
