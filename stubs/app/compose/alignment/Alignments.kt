// Stand-in for a minified library bag: compose ui Alignment values (the same bag as
// alignment.Alignments).
package app.compose.alignment

typealias Alignments = alignment.Alignments
