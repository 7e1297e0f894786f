// Stand-in for the minified name d4.v3_2 of paging's ViewportHint.Initial (internal to the library): hands on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package d4

typealias v3_2 = androidx.paging.ViewportHint.Initial
