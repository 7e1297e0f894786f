// Stand-in for the minified name w3.c_2 of lifecycle's CreationExtras: hands on to the library type.
package w3

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
