// Stands for kotlin's Function0 with its type argument erased, the way the minified code names it.
package app.functions

typealias Action = () -> Any?
