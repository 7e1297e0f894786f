// Stand-in for the minified name of coil.size.Dimension.Pixels.px, as Coil's util copy reads it.
package image.util

val coil.size.Dimension.Pixels.value: Int get() = px
