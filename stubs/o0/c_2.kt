// Stands for the type of compose ui's modifier materializer (a Function3), minified.
package o0

typealias c_2 = Function3<*, *, *, *>
