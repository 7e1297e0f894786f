// Stand-in for a minified library name: a map entry, as the one call that reads it takes it.
package entries

typealias Entry = Map.Entry<*, *>
