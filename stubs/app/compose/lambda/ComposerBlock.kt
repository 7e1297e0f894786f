// Stands for compose runtime's SkippableUpdater (the composer handed to a layout's modifier
// materializer), under the name the minified code builds it by.
package app.compose.lambda

typealias ComposerBlock<T> = androidx.compose.runtime.SkippableUpdater<T>
