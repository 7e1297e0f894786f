// Stand-in for kotlinx.coroutines' internal ThreadState (the state a thread-context fold carries),
// which Kotlin cannot name: the nearest public type.
package modules

typealias ContextState = Any
