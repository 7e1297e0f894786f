/*
 * Holds twenty captured values plus flag ints and replays a call to k_2.q with them whenever it is
 * invoked as a (Composer, Int) function, so the same call can be rerun with a new composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.textfield.ComposeChangedUtils
import androidx.compose.ui.graphics.painter.Painter as c_2
import kotlin.jvm.internal.k_2
import flow.m_2
import app.layout.z0_2
import y0.r_2

class SwitchRenderer(
    val dp: z0_2,
    val attrId: Boolean,
    val format: Long,
    val bundle: Long,
    val binder: c_2,
    val actor: c_2,
    val message: r_2,
    val filter: r_2,
    val sv: Float,
    val bundleLength: Float,
    val layout: String,
    val uuid: String,
    val v: Long,
    val viewOrNull: Long,
    val slot: Long,
    val data: Long,
    val dayType: Float,
    val handler: Long,
    val onClick: m_2,
    val remove: Function0<Unit>,
    val changed: Int,
    val changed1: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(receiver: Composer, id: Int) {
        // Argument order must match k_2.q: the twenty values, then the composer, then both flag
        // words and default. Only changed gets its lowest bit set (e.g. 4 becomes 5); changed1 is
        // passed to updateChangedFlags without that bit, and id is ignored.
        k_2.q(
            dp,
            attrId,
            format,
            bundle,
            binder,
            actor,
            message,
            filter,
            sv,
            bundleLength,
            layout,
            uuid,
            v,
            viewOrNull,
            slot,
            data,
            dayType,
            handler,
            onClick,
            remove,
            receiver,
            ComposeChangedUtils.updateChangedFlags(changed or 0x1),
            ComposeChangedUtils.updateChangedFlags(changed1),
            default
        )
    }
}
