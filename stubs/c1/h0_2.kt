// Stands for the type of compose ui's ComposeUiNode setters (a Function2), minified.
package c1

typealias h0_2 = Function2<*, *, *>
