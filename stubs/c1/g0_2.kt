// Stands for the type of compose ui's ComposeUiNode constructor (a Function0), minified.
package c1

typealias g0_2 = () -> Any?
