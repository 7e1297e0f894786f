// Stand-in for the minified name d4.u3_2 of paging's ViewportHint.Access (internal to the library): hands on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package d4

typealias u3_2 = androidx.paging.ViewportHint.Access
