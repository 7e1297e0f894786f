// Stand-in for the minified name of the Compose runtime's ComposerImpl, which Kotlin cannot name
// (it is internal to the runtime): hands on to its public interface Composer.
package app.compose.lambda

typealias ComposerImpl = androidx.compose.runtime.Composer
