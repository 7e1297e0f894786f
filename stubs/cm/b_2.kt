// Stand-in for the minified name cm.b_2 of Koin's Scope: hands on to the library type.
package cm

typealias b_2 = org.koin.core.scope.Scope
