// Stands for kotlin's Function2 with its type arguments erased, the way the minified code names it.
package functions

typealias Action2 = (Any?, Any?) -> Any?
