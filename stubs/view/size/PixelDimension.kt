// Stand-in for a minified Coil name: coil.size.Dimension.Pixels, a side of a size in pixels.
package view.size

typealias PixelDimension = coil.size.Dimension.Pixels
