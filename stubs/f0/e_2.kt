// Stands in for the minified library name f0.e_2: foundation's Indication (what a ripple gives).
package f0

typealias e_2 = androidx.compose.foundation.Indication
