// Stand-in for a minified name of kotlinx.coroutines' internal Symbol (see wb.s0).
package markers

typealias DecisionMarker = wb.s0
