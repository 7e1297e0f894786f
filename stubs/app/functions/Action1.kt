// Stands for kotlin's Function1 with its type arguments erased, the way the minified code names it.
package app.functions

typealias Action1 = (Any?) -> Any?
