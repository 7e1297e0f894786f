// Stand-in for a minified library holder: the bits of compose foundation's WindowInsetsSides
// (Start, End and both horizontal sides, as a mask value).
package app.insets

object InsetSides {
    const val start = 9
    const val end = 6
    const val horizontal = start or end
}
