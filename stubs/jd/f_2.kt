// Stand-in for the minified name jd.f_2 of Kotlin's CoroutineContext.Element: hands on to the library type.
package jd

typealias f_2 = kotlin.coroutines.CoroutineContext.Element
