// Stand-in for a minified name of kotlinx.coroutines' internal Symbol (see wb.s0).
package marker

typealias DecisionMarker = wb.s0
