// Stand-in for the minified name zd.d0_2 of kotlinx.coroutines' Delay: hands on to the library type.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package zd

typealias d0_2 = kotlinx.coroutines.Delay
