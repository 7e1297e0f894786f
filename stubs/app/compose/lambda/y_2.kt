// Stand-in for a minified name of the Compose runtime's ComposerImpl, which Kotlin cannot name
// (it is internal to the runtime): hands on to its public interface Composer.
package app.compose.lambda

typealias y_2 = androidx.compose.runtime.Composer
