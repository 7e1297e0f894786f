// Stands for kotlin's Function0 with its type argument erased, the way the minified code names it.
package functions

typealias Action0 = () -> Any?
