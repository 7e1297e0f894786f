// Stands for the type of compose runtime's Composer.Empty slot marker, minified.
package ua

typealias e_2 = Any
