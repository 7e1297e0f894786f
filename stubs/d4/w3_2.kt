// Stand-in for the minified name d4.w3_2 of paging's ViewportHint (internal to the library): hands on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package d4

typealias w3_2 = androidx.paging.ViewportHint
