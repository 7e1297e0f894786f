@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import android.content.ComponentCallbacks
import app.model.Language
import app.model.Subscription
import app.playback3.SystemBarsUtil
import app.theme.BodyTextStyles
import app.theme.BorderColors
import app.theme.HeadingTextStyles
import app.theme.TextColors
import app.theme.ThemeColors
import c1.g0_2
import c1.h0_2
import com.google.android.gms.internal.measurement.l3_2
import d0.d0_2
import d0.i4_2
import androidx.compose.runtime.Composer as i_2
import androidx.compose.runtime.SkippableUpdater as p2_2
import androidx.compose.runtime.CompositionLocalMap as s1_2
import androidx.compose.runtime.ScopeUpdateScope as x1_2
import app.compose.lambda.y_2
import app.remote2.l0_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import app.grid.screens.j0_2
import kz.brivarix.music.R
import kz.brivarix.player_service.media.services.MusicService
import androidx.compose.ui.layout.MeasurePolicy as k0_2
import n1.u0_2
import flow.m_2
import app.layout.j_2
import app.layout.k1_2
import app.layout.z_2
import t0.k_2
import androidx.compose.ui.Modifier as n_2
import app.ui.nav.b0_2
import wb.s0
import androidx.compose.ui.graphics.Color as r_2
import coroutines.a0_2

// Library copies moved unchanged out of ComposeUtilsKt.2.kt: Koin's ComponentCallbacks scope lookup and kotlinx.coroutines'
// delay lookup (falls back to the library's internal DefaultDelay); left out of the build (see left-out.txt).

fun ComponentCallbacks.getKoinScope(): cm.b_2 {
    val scope: cm.b_2
    // A tl.a_2 receiver must be a MusicService, otherwise the cast throws ClassCastException. Any
    // other receiver uses the application held in jb.a_2.A, which must be started first.
    if (this is tl.a_2) {
        scope = (this as MusicService).d().a.d
    } else {
        val application: sl.a_2 = jb.a_2.A ?: throw IllegalStateException("KoinApplication has not been started")
        scope = application.a.d
    }
    return scope
}

fun dispatcherOf(context: jd.h_2): zd.d0_2 {
    jd.e_2.i0
    // Falls back to a0_2.a when the context has no element for em.a_2.v, or when that element is
    // not a zd.d0_2.
    val element: jd.f_2? = context.m0(em.a_2.v)
    val delay: zd.d0_2? = if (element is zd.d0_2) element else null
    return delay ?: a0_2.a
}

