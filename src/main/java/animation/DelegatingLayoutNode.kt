/*
 * Fans each focus-state change out to the child nodes held in its fields, while c, e0 and q just
 * forward to clickableNode, focusNode and bringIntoViewNode. u0 acts only when the new state
 * differs from lastFocusState. It then updates, in order, the bring-into-view trigger, the pointer
 * interactions, the clickable callback, the draw node's pin and the isFocused flags, and records
 * the state last.
 */
package animation

class DelegatingLayoutNode(textFieldState: s.m_2) :
    n1.k_2(),
    w0.c_2,
    n1.u_2,
    n1.k1_2,
    n1.m_2 {

    val focusNode = FocusSemanticsNode().also { H0(it) }
    val pointerNode = FocusInteractionNode(textFieldState).also { H0(it) }
    val drawNode = FocusPinNode().also { H0(it) }
    val clickableNode = FocusBoundsNode().also { H0(it) }
    val bringRequesterState = x.e_2()
    /**
     * Built from bringRequesterState, so that field must be initialised first.
     */
    val bringIntoViewNode = x.f_2(bringRequesterState).also { H0(it) }
    var lastFocusState: w0.n_2? = null

    override fun c(coordinator: n1.v0_2) {
        clickableNode.c(coordinator)
    }

    override fun r1.j_2.e0() {
        with(focusNode) { e0() }
    }

    override fun q(coordinates: n1.v0_2) {
        bringIntoViewNode.o = coordinates
    }

    override fun u0(focusState: w0.o_2) {
        // Repeated equal states return at once, so no duplicate interaction is emitted and no
        // second pin is taken.
        if (lastFocusState != focusState) {
            val focused = focusState.a()
            if (focused) {
                oc.a_2.W(w0(), null, 0, FocusBringIntoViewLambda(this, null), 3)
            }
            if (m) {
                kotlin.jvm.internal.k_2.g1(this)
            }

            // Notify pointer node of focus change
            pointerNode.interactionSource?.let { source ->
                if (focused) {
                    // An open interaction is closed with s.e_2 before a new one starts, so
                    // focusInteraction holds only the latest one; without an interactionSource
                    // nothing is emitted.
                    pointerNode.focusInteraction?.let { ps ->
                        pointerNode.emitInteraction(source, s.e_2(ps))
                        pointerNode.focusInteraction = null
                    }
                    val ps = s.d_2()
                    pointerNode.emitInteraction(source, ps)
                    pointerNode.focusInteraction = ps
                } else {
                    pointerNode.focusInteraction?.let { ps ->
                        pointerNode.emitInteraction(source, s.e_2(ps))
                        pointerNode.focusInteraction = null
                    }
                }
            }

            // Notify clickable about focus changes
            if (focused != clickableNode.isFocused) {
                if (!focused) {
                    // The callback is fetched only while clickableNode.m is true, and on losing
                    // focus it receives null.
                    val onFocusChange = if (clickableNode.m)
                        clickableNode.f(androidx.compose.foundation.d_2.a) as ((l1.t_2?) -> Unit)?
                    else null
                    onFocusChange?.invoke(null)
                } else {
                    // A null layoutCoordinates makes this false, which skips the callback.
                    val isPressed = clickableNode.layoutCoordinates?.r() == true
                    if (isPressed) {
                        val onFocusChange = if (clickableNode.m)
                            clickableNode.f(androidx.compose.foundation.d_2.a) as ((l1.t_2?) -> Unit)?
                        else null
                        onFocusChange?.invoke(clickableNode.layoutCoordinates)
                    }
                }
                clickableNode.isFocused = focused
            }

            // Notify draw node
            if (focused) {
                var pinned: w.u_2? = null
                // Whatever PinHandleLambda leaves in handleRef.a during p1 becomes the handle.
                val handleRef = kotlin.jvm.internal.w_2()
                kotlin.jvm.internal.k_2.p1(drawNode, PinHandleLambda(handleRef, 0, drawNode))
                val handle = handleRef.a as w.u_2?
                if (handle != null) {
                    handle.b()
                    pinned = handle
                }
                drawNode.pinnedHandle = pinned
            } else {
                // Releases with c() the handle that had b() called on it when focus arrived.
                drawNode.pinnedHandle?.c()
                drawNode.pinnedHandle = null
            }
            drawNode.isFocused = focused
            focusNode.isFocused = focused

            // Set last, so if an earlier step throws, the same state is processed again on the
            // next call.
            lastFocusState = focusState
        }
    }
}
