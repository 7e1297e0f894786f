// Stand-in for minified names of Compose runtime types as the desugared screens read them: the
// composer implementation (Kotlin can't name ComposerImpl, so its interface Composer), the node
// applier, the skippable updater and the Boolean state of a ConstraintLayout's remeasure flag.
package runtime

typealias ComposeContextImpl = androidx.compose.runtime.Composer
typealias NodeApplier = androidx.compose.runtime.Applier<*>
typealias SkippableUpdate<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias StateHolder = androidx.compose.runtime.MutableState<Boolean>
typealias UpdaterScope<T> = androidx.compose.runtime.SkippableUpdater<T>
