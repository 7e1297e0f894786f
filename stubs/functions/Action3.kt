// Stands for kotlin's Function3 with its type arguments erased, the way the minified code names it.
package functions

typealias Action3 = (Any?, Any?, Any?) -> Any?
