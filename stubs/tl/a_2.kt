// Stand-in for the minified name tl.a_2 of Koin's KoinComponent: hands on to the library type.
package tl

typealias a_2 = org.koin.core.component.KoinComponent
