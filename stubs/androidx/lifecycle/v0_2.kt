// Stand-in for the minified name androidx.lifecycle.v0_2 of lifecycle's ViewModel: hands on to the library type.
package androidx.lifecycle

typealias v0_2 = androidx.lifecycle.ViewModel
