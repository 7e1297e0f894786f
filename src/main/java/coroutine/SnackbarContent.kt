/*
 * Draws the body of one snackbar from its SnackbarData as three nested layout nodes: an outer box,
 * a card column inside it, and a row holding an optional icon and the message text, with an
 * optional action button placed after the row in the column. containerColor, contentColor and icon
 * come from the constructor, and the message and action label are read from data.visuals on each
 * invoke. Each node is built by the same sequence on one composer, and the calls at the end must
 * balance everything started above on both the button and no-button paths. The Function3 of
 * SnackbarData, Composer and Int has the same shape as the content parameter SnackbarHost accepts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import app.textfield.i1_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.lifecycle.q0_2
import app.theme.BodyTextStyles
import com.google.android.gms.internal.measurement.l3_2
import androidx.compose.material3.SnackbarData as c2_2
import d0.d0_2
import d0.i4_2
import androidx.compose.runtime.Composer as i_2
import app.compose.lambda.ComposerUpdater as p2_2
import app.compose.lambda.*
import kotlin.jvm.internal.Lambda
import kz.brivarix.music.R
import app.layout.j_2
import app.layout.s_2
import app.layout.y0_2
import app.layout.z_2
import t0.k_2
import y0.r_2

/**
 * changedFlags supplies the bits forwarded to the icon, message and button calls below.
 */
class SnackbarContent(
    val containerColor: Long,
    val icon: Int?,
    val contentColor: Long,
    val changedFlags: Int,
) : Lambda<Unit>(3), Function3<c2_2, i_2, Int, Unit> {
    override fun invoke(data: c2_2, composer: i_2, changed: Int) {
        // h1 here and g1 at the end both run only when N0 returns true, so they stay paired. The
        // string is passed as is.
        if (c3.i_2.N0()) {
            c3.i_2.h1(
                664863289,
                "kz.brivarix.hitter_uikit.widgets.snackbar.HitterSnackbarHost.<anonymous> (HitterSnackbar.kt:60)"
            )
        }
        // Every modifier chain below starts from baseModifier.
        val baseModifier = k_2.c
        val boxModifier = androidx.compose.foundation.layout.d_2.r(
            androidx.compose.foundation.layout.d_2.g(baseModifier, 1.0f)
        )
        val spacing = 8f
        val paddedBoxModifier = androidx.compose.foundation.layout.a_2.q(boxModifier, spacing)
        // The cast throws ClassCastException if the composer passed in is not a y_2.
        val composerImpl = composer as y_2

        // Outer box
        composerImpl.a0(733328855)
        // The box, column and row each repeat one sequence: build the measure policy, read the
        // hash and locals, require an Applier, create or reuse the node, then store the policy,
        // locals and hash.
        val boxPolicy = s_2.c(jb.a_2.l, false, composerImpl, 0)
        composerImpl.a0(-1323940314)
        val boxHash = s9.a_2.a0(composerImpl)
        val boxLocals = composerImpl.o()
        val nodeFactory = n1.g_2.b
        val boxContent = androidx.compose.ui.layout.a_2.n(paddedBoxModifier)
        // hasApplier is read once and reused for all three nodes. If composerImpl.b is not a
        // Compose Applier, each node step calls i0 and then throws NullPointerException.
        val hasApplier = composerImpl.b is androidx.compose.runtime.Applier
        if (!hasApplier) {
            s9.a_2.i0()
            throw NullPointerException()
        }
        composerImpl.d0()
        // When N is true, a new node is made from nodeFactory. Otherwise o0 is called and no node
        // is created.
        if (composerImpl.N) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = n1.g_2.f
        c3.i_2.d1(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = n1.g_2.e
        c3.i_2.d1(composerImpl, boxLocals, setLocals)
        val setHash = n1.g_2.i
        // The hash is written only when N is true or when E() differs from boxHash, so an
        // unchanged hash is not written again.
        if (composerImpl.N || composerImpl.E() != boxHash) {
            o.a_2.p(boxHash, composerImpl, boxHash, setHash)
        }
        o.a_2.q(0, boxContent, p2_2(composerImpl), composerImpl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The card chain starts from baseModifier rather than paddedBoxModifier, so the 8 passed
        // with spacing applies only to the outer box. The constants 0 and 400 go to q with mask 1.
        val cardWidth = androidx.compose.foundation.layout.d_2.h(
            androidx.compose.foundation.layout.d_2.q(
                androidx.compose.foundation.layout.d_2.r(baseModifier),
                0.0f, 400f, 1
            )
        )
        // The 12 goes to z.g_2.a and again to a_2.r together with 14, and containerColor is passed
        // to r_2.b with 0.8f.
        val cornerRadius = 12f
        val cardModifier = boxScope.a(
            androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.draw.a_2.b(cardWidth, z.g_2.a(cornerRadius)),
                    r_2.b(containerColor, 0.8f)
                ),
                cornerRadius, 14f
            ),
            jb.a_2.o
        )

        // Card column
        composerImpl.a0(-483455358)
        val columnPolicy = z_2.a(j_2.c, jb.a_2.w, composerImpl, 0)
        composerImpl.a0(-1323940314)
        val columnHash = s9.a_2.a0(composerImpl)
        val columnLocals = composerImpl.o()
        val columnContent = androidx.compose.ui.layout.a_2.n(cardModifier)
        if (!hasApplier) {
            s9.a_2.i0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.N) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.o0()
        }
        c3.i_2.d1(composerImpl, columnPolicy, setMeasurePolicy)
        c3.i_2.d1(composerImpl, columnLocals, setLocals)
        if (composerImpl.N || composerImpl.E() != columnHash) {
            o.a_2.p(columnHash, composerImpl, columnHash, setHash)
        }
        o.a_2.q(0, columnContent, p2_2(composerImpl), composerImpl, 2058660585)

        // Icon and message row
        val rowAlignment = jb.a_2.u
        composerImpl.a0(693286680)
        // The row passes 48 as its flags, while the box and the column pass 0.
        val rowPolicy = y0_2.a(j_2.a, rowAlignment, composerImpl, 48)
        composerImpl.a0(-1323940314)
        val rowHash = s9.a_2.a0(composerImpl)
        val rowLocals = composerImpl.o()
        val rowContent = androidx.compose.ui.layout.a_2.n(baseModifier)
        if (!hasApplier) {
            s9.a_2.i0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.N) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.o0()
        }
        c3.i_2.d1(composerImpl, rowPolicy, setMeasurePolicy)
        c3.i_2.d1(composerImpl, rowLocals, setLocals)
        if (composerImpl.N || composerImpl.E() != rowHash) {
            o.a_2.p(rowHash, composerImpl, rowHash, setHash)
        }
        i1_2.v(0, rowContent, p2_2(composerImpl), composerImpl, 2058660585, -1546714325)
        // Only whether icon is null is checked here. A non-null icon draws exclamation_point_24px
        // in contentColor. The flags keep the 0x1C00 bits of changedFlags and add 0x38, so 0x1C00
        // gives 0x1C38 and 0 gives 0x38.
        if (icon != null) {
            d0_2.a(
                l3_2.W(R.drawable.exclamation_point_24px, composerImpl, 0),
                null, null, contentColor, composerImpl,
                changedFlags and 0x1c00 or 0x38, 4
            )
        }
        // t(false) runs whether or not the icon was drawn.
        composerImpl.t(false)
        val message = data.visuals.message
        val textStyle = BodyTextStyles.bodyStyle
        // The message is drawn in contentColor with BodyTextStyles.bodyStyle. Its flags shift the
        // same 0x1C00 bits right by 3 and add 0x30, so 0x1C00 gives 0x380 | 0x30 = 0x3B0.
        i4_2.b(
            message, androidx.compose.foundation.layout.d_2.g(baseModifier, 1.0f), contentColor, 0L,
            null, null, null, 0L, null, e2.l_2(3),
            0L, 0, false, 0, 0, null, textStyle, composerImpl,
            changedFlags shr 3 and 0x380 or 0x30, 1572864, 65016
        )
        o.a_2.v(composerImpl, false, true, false, false)

        // Optional action button
        composerImpl.a0(205210578)
        val actionLabel = data.visuals.actionLabel
        // The button block runs only when J0 returns false for the label. The !! then throws
        // NullPointerException if the label is null at that point.
        if (!e6.a_2.J0(actionLabel)) {
            actionLabel!!
            // Before the button, a_2.f receives a modifier built from the same spacing of 8.
            androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.layout.d_2.i(baseModifier, spacing),
                composerImpl, 6
            )
            val endAlignment = jb.a_2.x
            // The button is aligned with HorizontalAlignElement on jb.a_2.x, shows actionLabel in
            // contentColor, and gets q0_2 built from 16 and data. Its flags shift the 0x1C00 bits
            // left by 18, so 0x1C00 gives 0x70000000.
            kotlin.jvm.internal.k_2.t(
                HorizontalAlignElement(endAlignment), false, null, actionLabel, null, false, 0.0f, 0L, 0L,
                contentColor, 0L, 0L, 0L, 0.0f, q0_2(16, data), null, null, null, null, null, null,
                composerImpl, changedFlags shl 18 and 0x70000000, 0, 0, 2080246
            )
        }
        // These two v calls and the final t(false) run on both the button and no-button paths, so
        // the ending sequence is the same either way.
        o.a_2.v(composerImpl, false, false, true, false)
        o.a_2.v(composerImpl, false, false, true, false)
        composerImpl.t(false)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
}
