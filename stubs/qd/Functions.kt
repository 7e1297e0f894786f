// Stand-in for minified Kotlin function interfaces: a_2 is Function0, c_2 is Function1, f_2 is Function3.
package qd

typealias a_2 = () -> Any?
typealias f_2 = (Any?, Any?, Any?) -> Any?
typealias c_2 = (Any?) -> Any?
