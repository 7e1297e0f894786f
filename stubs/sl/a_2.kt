// Stand-in for the minified name sl.a_2 of Koin's Koin (the started container): hands on to the library type.
package sl

typealias a_2 = org.koin.core.Koin
