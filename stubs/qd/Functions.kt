// Stand-in for minified Kotlin function interfaces: a_2 is Function0, c_2 is Function1, e_2 is
// Function2, f_2 is Function3, g_2 is Function4, h_2 is Function5 (f_2 and h_2 take the argument
// and result types, as their callers write them).
package qd

typealias a_2 = () -> Any?
typealias c_2 = (Any?) -> Any?
typealias e_2 = (Any?, Any?) -> Any?
typealias f_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?
typealias h_2<P1, P2, P3, P4, P5, R> = Function5<P1, P2, P3, P4, P5, R>

/** Function3.invoke under its minified name. */
fun <P1, P2, P3, R> f_2<P1, P2, P3, R>.I(p1: P1, p2: P2, p3: P3): R = invoke(p1, p2, p3)
