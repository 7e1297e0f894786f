// Stand-in for the minified name jd.h_2 of Kotlin's CoroutineContext: hands on to the library type.
package jd

typealias h_2 = kotlin.coroutines.CoroutineContext
