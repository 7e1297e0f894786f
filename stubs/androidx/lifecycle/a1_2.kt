// Stand-in for the minified name androidx.lifecycle.a1_2 of lifecycle's ViewModelStoreOwner: hands on to the library type.
package androidx.lifecycle

typealias a1_2 = androidx.lifecycle.ViewModelStoreOwner
