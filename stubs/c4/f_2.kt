// Stand-in for the minified name c4.f_2 of navigation's NavArgument: hands on to the library type.
package c4

typealias f_2 = androidx.navigation.NavArgument
