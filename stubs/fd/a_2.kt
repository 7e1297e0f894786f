// Stand-in for a minified name of kotlin.Function, the common type of Kotlin's function types.
package fd

typealias a_2<R> = kotlin.Function<R>
