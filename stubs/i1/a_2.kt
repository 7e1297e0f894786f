// Stand-in for the minified name i1.a_2 of compose ui's AndroidPointerIconType (internal to the library): hands on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package i1

typealias a_2 = androidx.compose.ui.input.pointer.AndroidPointerIconType
