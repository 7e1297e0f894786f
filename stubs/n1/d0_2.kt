// Stands in for Compose ui's LayoutNodeDrawScope (internal to the library) under its minified name,
// with the members a border's drawWithContent step calls: a() drawContent, e() the packed size,
// a.b the draw context, and on the context b()/c() the packed size, a() the canvas (r() save,
// n() restore) and a the transform (a(...) clipRect with a ClipOp value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias d0_2 = ContentDrawScope

/** drawContent */
fun d0_2.a() = drawContent()

/** size, packed */
fun d0_2.e(): Long = size.packedValue

/** The scope whose b is the draw context. */
val d0_2.a: d0_2 get() = this

/** drawContext */
val d0_2.b: DrawContext get() = drawContext

/** DrawContext.size, packed */
fun DrawContext.b(): Long = size.packedValue

/** DrawContext.size = packed */
fun DrawContext.c(size: Long) {
    this.size = Size(size)
}

/** DrawContext.canvas */
fun DrawContext.a(): Canvas = canvas

/** DrawContext.transform */
val DrawContext.a: DrawTransform get() = transform

/** Canvas.save */
fun Canvas.r() = save()

/** Canvas.restore */
fun Canvas.n() = restore()

/** DrawTransform.clipRect(left, top, right, bottom, clipOp) */
fun DrawTransform.a(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) = clipRect(left, top, right, bottom, ClipOp(clipOp))
