// Stands in for the minified library bag com.google.android.gms.internal.measurement.l3_2:
// painterResource and rememberSaveableStateHolder of Compose, IntOffset, TextUnit packing and
// OkHttp's HttpMethod.permitsRequestBody.
@file:Suppress("UNCHECKED_CAST")

package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import okhttp3.internal.http.HttpMethod

object l3_2 {
    /** painterResource(id), desugared. */
    @JvmStatic fun W(id: Int, composer: Composer, changed: Int): Painter {
        val block: @Composable () -> Painter = { painterResource(id) }
        return (block as (Composer, Int) -> Painter).invoke(composer, 0)
    }

    /** rememberSaveableStateHolder(), desugared. */
    @JvmStatic fun e0(composer: Composer): SaveableStateHolder {
        val block: @Composable () -> SaveableStateHolder = { rememberSaveableStateHolder() }
        return (block as (Composer, Int) -> SaveableStateHolder).invoke(composer, 0)
    }

    /** IntOffset(x, y) */
    @JvmStatic fun f(x: Int, y: Int): IntOffset = IntOffset(x, y)

    /** A TextUnit from its packed unit type (0x1_0000_0000 sp, 0x2_0000_0000 em) and value. */
    @JvmStatic fun V(unitType: Long, value: Float): TextUnit = when (unitType) {
        0x100000000L -> TextUnit(value, TextUnitType.Sp)
        0x200000000L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    /** HttpMethod.permitsRequestBody */
    @JvmStatic fun a0(method: String): Boolean = HttpMethod.permitsRequestBody(method)
}
