// Stand-in for a minified type name that the merged lambdas use for "any function object" fields
// (composable content, key and contentType callbacks): hands on to Any.
package core

typealias DeferredValue = Any
