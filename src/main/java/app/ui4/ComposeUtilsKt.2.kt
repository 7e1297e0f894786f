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

fun MyMusicScreen(
    isPremium: Boolean,
    onNavigateToLikedMusic: qd.a_2,
    onNavigateToLikedArtists: qd.a_2,
    onNavigateToLikedAlbums: qd.a_2,
    onNavigateToPlaylist: qd.c_2,
    onNavigateToProfile: qd.a_2,
    onNavigateToPaywall: qd.a_2,
    onCreatePlaylist: qd.a_2,
    onDownloadedChosen: qd.a_2,
    composer: i_2,
    changed: Int,
) {
    val impl: y_2 = composer as y_2
    impl.b0(488070016)
    var changed2: Int = changed
    // Each parameter has a three-bit slot: isPremium uses bits 1-3 (mask 14), the next parameter
    // bits 4-6 (mask 112), and so on. A zero slot means the caller sent no flag, so the value is
    // compared here and 4 (changed) or 2 (unchanged) is stored. The skip test needs 2 in all nine
    // slots: 38347922 is 2·(8^9−1)/7, and the mask 191739611 is five times that plus bit 0.
    if (changed and 14 == 0) {
        changed2 = changed or (if (impl.g(isPremium)) 4 else 2)
    }
    if (changed and 112 == 0) {
        changed2 = changed2 or (if (impl.h(onNavigateToLikedMusic)) 32 else 16)
    }
    if (changed and 896 == 0) {
        changed2 = changed2 or (if (impl.h(onNavigateToLikedArtists)) 256 else 128)
    }
    if (changed and 7168 == 0) {
        changed2 = changed2 or (if (impl.h(onNavigateToLikedAlbums)) 2048 else 1024)
    }
    if (changed and 57344 == 0) {
        val playlistFlag = if (impl.h(onNavigateToPlaylist)) 16384 else 8192
        changed2 = changed2 or playlistFlag
    }
    if (changed and 458752 == 0) {
        changed2 = changed2 or (if (impl.h(onNavigateToProfile)) 131072 else 65536)
    }
    if (changed and 3670016 == 0) {
        val paywallFlag = if (impl.h(onNavigateToPaywall)) 1048576 else 524288
        changed2 = changed2 or paywallFlag
    }
    if (changed and 29360128 == 0) {
        val createFlag = if (impl.h(onCreatePlaylist)) 8388608 else 4194304
        changed2 = changed2 or createFlag
    }
    if (changed and 234881024 == 0) {
        val downloadedFlag = if (impl.h(onDownloadedChosen)) 67108864 else 33554432
        changed2 = changed2 or downloadedFlag
    }
    // Skips recomposition when no argument changed.
    if (changed2 and 191739611 == 38347922 && impl.B()) {
        impl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(488070016, "kz.brivarix.my_music.screen.MyMusicScreen (MyMusicScreen.kt:63)")
        }
        val block: o0.c_2 = s9.a_2.J(impl, 148162635, MyMusicScreenContent(isPremium, onNavigateToProfile, onNavigateToLikedMusic, onDownloadedChosen, onNavigateToLikedArtists, onNavigateToLikedAlbums, onCreatePlaylist, onNavigateToPaywall, onNavigateToPlaylist, changed2))
        val intValue: Int = 24960
        SystemBarsUtil.applySystemBarColors(0L, 0L, false, false, block, impl, intValue, 11)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val endRestartGroup: x1_2? = impl.v()
    if (endRestartGroup != null) {
        // The re-run gets the caller's original flags rather than changed2, so every argument is
        // compared again.
        endRestartGroup.d = MyMusicScreenContent(isPremium, onNavigateToLikedMusic, onNavigateToLikedArtists, onNavigateToLikedAlbums, onNavigateToPlaylist, onNavigateToProfile, onNavigateToPaywall, onCreatePlaylist, onDownloadedChosen, changed)
    }
}

fun NextTrackButton(
    onClick: qd.a_2,
    width: Float,
    iconRes: Int,
    enabled: Boolean,
    composer: i_2,
    changed: Int,
    changed2: Int,
) {
    val impl: y_2 = composer as y_2
    impl.b0(-1063016781)
    var changed3: Int
    var iconRes2: Int = iconRes
    var enabled2: Boolean = enabled
    // changed2 marks defaulted arguments: 1 for onClick, 2 for width, 4 for iconRes and 8 for
    // enabled. A defaulted argument's slot is filled without comparing it.
    if (changed2 and 1 != 0) {
        changed3 = changed or 6
    } else if (changed and 14 == 0) {
        changed3 = (if (impl.h(onClick)) 4 else 2) or changed
    } else {
        changed3 = changed
    }
    if (changed2 and 2 != 0) {
        changed3 = changed3 or 48
    } else if (changed and 112 == 0) {
        changed3 = changed3 or (if (impl.c(width)) 32 else 16)
    }
    if (changed and 896 == 0) {
        // A defaulted iconRes is recorded as unchanged (128) and d() is never called for it.
        changed3 = changed3 or (if (changed2 and 4 == 0 && impl.d(iconRes2)) 256 else 128)
    }
    val enabledDefault: Int = changed2 and 8
    if (enabledDefault != 0) {
        changed3 = changed3 or 3072
    } else if (changed and 7168 == 0) {
        changed3 = changed3 or (if (impl.g(enabled2)) 2048 else 1024)
    }
    // 5851 tests four slots plus bit 0. 1170 is 2+16+128+1024, meaning every slot is unchanged.
    if (changed3 and 5851 == 1170 && impl.B()) {
        impl.V()
    } else {
        impl.X()
        // When bit 0 of changed is set and A() is false, the values from the previous run stay in
        // use and defaults are not re-applied.
        if (changed and 1 != 0 && !impl.A()) {
            impl.V()
            if (changed2 and 4 != 0) {
                changed3 = changed3 and 896.inv()
            }
        } else {
            // Applies default values for the omitted arguments.
            if (changed2 and 4 != 0) {
                // Once the default replaces iconRes, the caller's flag no longer describes the
                // value in use, so that slot is cleared.
                changed3 = changed3 and 896.inv()
                iconRes2 = R.drawable.icon_next_24px
            }
            if (enabledDefault != 0) {
                enabled2 = true
            }
        }
        impl.u()
        if (c3.i_2.N0()) {
            c3.i_2.h1(-1063016781, "kz.brivarix.player_service.ui.NextTrackButton (MusicPlayerScreenComponents.kt:113)")
        }
        val companion: k_2 = k_2.c
        // A disabled button is drawn at 0.6 alpha and gets no click handler below.
        var modifier: n_2 = androidx.compose.foundation.layout.d_2.l(
            androidx.compose.foundation.layout.a_2.u(
                androidx.compose.ui.draw.a_2.a(companion, if (enabled2) 1.0f else 0.6f),
                0.0f, 0.0f, 16f, 0.0f, 11,
            ),
            width,
        )
        // The clickable part sits in its own group, so toggling enabled does not shift the groups
        // that follow.
        impl.a0(-1581513543)
        if (enabled2) {
            impl.a0(-492369756)
            val rememberedValue: Any? = impl.E()
            val empty: ua.e_2 = kc.d_2.k
            // The interaction source is created once and afterwards read back from the slot. The
            // identity check against the empty marker detects the first run.
            val source: Any? = if (rememberedValue === empty) o.a_2.n(impl) else rememberedValue
            impl.t(false)
            val interactionSource: m_2 = source as m_2
            val indication: f0.e_2 = f0.u_2.a(false, width, 0L, impl, (changed3 and 112) or 6, 4)
            impl.a0(1157296644)
            val changed4: Boolean = impl.f(onClick)
            val rememberedValue2: Any? = impl.E()
            // The click wrapper is rebuilt only when onClick changed or nothing is stored yet.
            val clickAction: Any? = if (changed4 || rememberedValue2 === empty) e9.y_2.e(16, onClick, impl) else rememberedValue2
            impl.t(false)
            modifier = modifier.k(androidx.compose.foundation.a_2.i(companion, interactionSource, indication, false, null, clickAction as qd.a_2, 28))
        }
        impl.t(false)
        // (changed3 shr 6) and 14 moves iconRes's slot from bits 7-9 down to bits 1-3 for the
        // painter call.
        androidx.compose.foundation.a_2.b(l3_2.W(iconRes2, impl, (changed3 shr 6) and 14), "Next", modifier, null, jb.a_2.c, 0.0f, null, impl, 24632, 104)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val endRestartGroup: x1_2? = impl.v()
    if (endRestartGroup != null) {
        // The re-run uses the resolved iconRes2 and enabled2 together with the caller's original
        // flags.
        endRestartGroup.d = hj.e_2(onClick, width, iconRes2, enabled2, changed, changed2, 0)
    }
}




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

fun MenuLayout(
    language: Language,
    onLinkClick: qd.c_2,
    onLanguageClick: qd.a_2,
    onHelpClick: qd.a_2,
    composer: i_2,
    changed: Int,
) {
    val impl: y_2 = composer as y_2
    impl.b0(1834749553)
    var dirty: Int
    if (changed and 0xe == 0) {
        dirty = (if (impl.f(language)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x70 == 0) {
        dirty = dirty or (if (impl.h(onLinkClick)) 32 else 16)
    }
    if (changed and 0x380 == 0) {
        dirty = dirty or (if (impl.h(onLanguageClick)) 256 else 128)
    }
    val dirty2: Int = if (changed and 0x1c00 == 0) dirty or (if (impl.h(onHelpClick)) 2048 else 1024) else dirty
    if (dirty2 and 0x16db == 1170 && impl.B()) {
        impl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(1834749553, "kz.hitter.profile.screen.MenuLayout (UserProfileScreen.kt:719)")
        }
        val modifier: n_2 = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.a_2.e(
                androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.g(k_2.c, 1.0f), z.g_2.a(14f)),
                ThemeColors.surface,
            ),
            1f,
            BorderColors.outline,
            s9.a_2.k,
        )
        impl.a0(-483455358)
        val measurePolicy: k0_2 = z_2.a(j_2.c, jb.a_2.w, impl, 0)
        impl.a0(-1323940314)
        val compositeKeyHash: Int = s9.a_2.a0(impl)
        val localMap: s1_2 = impl.o()
        val factory: g0_2 = n1.g_2.b
        val content: o0.c_2 = androidx.compose.ui.layout.a_2.n(modifier)
        // The applier must be an h0.d_2; anything else throws before a node is emitted.
        if (impl.b !is h0.d_2) {
            s9.a_2.i0()
            throw NullPointerException()
        }
        impl.d0()
        // On first composition a new node is built with the factory; later runs reuse the existing
        // node.
        if (impl.N) {
            impl.n(factory)
        } else {
            impl.o0()
        }
        c3.i_2.d1(impl, measurePolicy, n1.g_2.f)
        c3.i_2.d1(impl, localMap, n1.g_2.e)
        val setCompositeKeyHash: h0_2 = n1.g_2.i
        // The key hash is written only for a new node, or when it differs from the stored one.
        if (impl.N || !areEqual(impl.E(), compositeKeyHash)) {
            o.a_2.p(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        o.a_2.q(0, content, p2_2(impl), impl, 2058660585)

        val helpIcon: b1.c_2 = l3_2.W(R.drawable.icon_message_24px, impl, 0)
        val iconColor: Long = TextColors.primary
        val helpTitle: String = l0_2.Y(R.string.menu_help, impl)
        val helpTrailing: o0.c_2 = vk.c_2.c
        impl.a0(1157296644)
        val helpChanged: Boolean = impl.f(onHelpClick)
        val helpRemembered: Any? = impl.E()
        val empty: ua.e_2 = kc.d_2.k
        val onHelp: Any? = if (helpChanged || helpRemembered === empty) e9.y_2.e(25, onHelpClick, impl) else helpRemembered
        impl.t(false)
        MenuItem(helpIcon, iconColor, helpTitle, helpTrailing, onHelp as qd.a_2, impl, 3080)
        MenuDivider(impl, 0)

        // (dirty2 shl 6) and 0xe000 moves onLanguageClick's slot from bits 7-9 to bits 13-15, the
        // fifth slot of MenuItem.
        MenuItem(
            l3_2.W(R.drawable.icon_language_24px, impl, 0),
            iconColor,
            l0_2.Y(R.string.menu_interface_language, impl),
            s9.a_2.J(impl, 819703691, o.u_2(10, language)),
            onLanguageClick,
            impl,
            (0xe000 and (dirty2 shl 6)) or 0xc08,
        )
        MenuDivider(impl, 0)

        val aboutIcon: b1.c_2 = l3_2.W(R.drawable.icon_hitter_gradient_24px, impl, 0)
        val aboutColor: Long = r_2.h
        val aboutTitle: String = l0_2.Y(R.string.menu_about_hitter, impl)
        val aboutTrailing: o0.c_2 = vk.c_2.d
        impl.a0(1157296644)
        val aboutChanged: Boolean = impl.f(onLinkClick)
        var onAbout: Any? = impl.E()
        if (aboutChanged || onAbout === empty) {
            // The three link items share onLinkClick and differ only in the first argument: 6, 7
            // or 8. Each wrapper is stored and reused until onLinkClick changes.
            onAbout = u0_2(6, onLinkClick)
            impl.m0(onAbout)
        }
        impl.t(false)
        MenuItem(aboutIcon, aboutColor, aboutTitle, aboutTrailing, onAbout as qd.a_2, impl, 3128)
        MenuDivider(impl, 0)

        val privacyIcon: b1.c_2 = l3_2.W(R.drawable.icon_info_24px, impl, 0)
        val privacyTitle: String = l0_2.Y(R.string.menu_privacy_politics, impl)
        val privacyTrailing: o0.c_2 = vk.c_2.e
        impl.a0(1157296644)
        val privacyChanged: Boolean = impl.f(onLinkClick)
        var onPrivacy: Any? = impl.E()
        if (privacyChanged || onPrivacy === empty) {
            onPrivacy = u0_2(7, onLinkClick)
            impl.m0(onPrivacy)
        }
        impl.t(false)
        MenuItem(privacyIcon, iconColor, privacyTitle, privacyTrailing, onPrivacy as qd.a_2, impl, 3080)
        MenuDivider(impl, 0)

        val rulesIcon: b1.c_2 = l3_2.W(R.drawable.icon_info_24px, impl, 0)
        val rulesTitle: String = l0_2.Y(R.string.menu_usage_rules, impl)
        val rulesTrailing: o0.c_2 = vk.c_2.f
        impl.a0(1157296644)
        val rulesChanged: Boolean = impl.f(onLinkClick)
        var onRules: Any? = impl.E()
        if (rulesChanged || onRules === empty) {
            onRules = u0_2(8, onLinkClick)
            impl.m0(onRules)
        }
        impl.t(false)
        MenuItem(rulesIcon, iconColor, rulesTitle, rulesTrailing, onRules as qd.a_2, impl, 3080)
        if (o.a_2.A(impl, false, true, false, false)) {
            c3.i_2.g1()
        }
    }
    val endRestartGroup: x1_2? = impl.v()
    if (endRestartGroup != null) {
        endRestartGroup.d = o.v_2(language, onLinkClick, onLanguageClick, onHelpClick, changed, 4)
    }
}

fun Profile(
    topPadding: Float,
    phone: String,
    hasSubscription: Boolean,
    language: Language,
    subscription: Subscription,
    description: String,
    nextWriteOffDate: Long?,
    isPaymentOverdue: Boolean,
    isPremium: Boolean,
    onDisableSubscription: qd.a_2,
    onSubscriptionClick: qd.c_2,
    onLinkClick: qd.c_2,
    onLanguageClick: qd.a_2,
    onHelpClick: qd.a_2,
    composer: i_2,
    changed: Int,
    changed1: Int,
) {
    val impl: y_2 = composer as y_2
    impl.b0(754079169)
    var dirty: Int
    if (changed and 0xe == 0) {
        dirty = (if (impl.c(topPadding)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x70 == 0) {
        dirty = dirty or (if (impl.f(phone)) 32 else 16)
    }
    if (changed and 0x380 == 0) {
        dirty = dirty or (if (impl.g(hasSubscription)) 256 else 128)
    }
    if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (impl.f(language)) 2048 else 1024)
    }
    if (changed and 0xe000 == 0) {
        dirty = dirty or (if (impl.f(subscription)) 16384 else 8192)
    }
    if (changed and 0x380000 == 0) {
        dirty = dirty or (if (impl.f(nextWriteOffDate)) 1048576 else 524288)
    }
    if (changed and 0x1c00000 == 0) {
        dirty = dirty or (if (impl.g(isPaymentOverdue)) 8388608 else 4194304)
    }
    if (changed and 0xe000000 == 0) {
        dirty = dirty or (if (impl.g(isPremium)) 67108864 else 33554432)
    }
    val dirty0: Int = if (changed and 0x70000000 == 0) dirty or (if (impl.h(onDisableSubscription)) 536870912 else 268435456) else dirty
    var dirty1: Int
    if (changed1 and 0xe == 0) {
        dirty1 = (if (impl.h(onSubscriptionClick)) 4 else 2) or changed1
    } else {
        dirty1 = changed1
    }
    if (changed1 and 0x70 == 0) {
        dirty1 = dirty1 or (if (impl.h(onLinkClick)) 32 else 16)
    }
    if (changed1 and 0x380 == 0) {
        dirty1 = dirty1 or (if (impl.h(onLanguageClick)) 256 else 128)
    }
    if (changed1 and 0x1c00 == 0) {
        dirty1 = dirty1 or (if (impl.h(onHelpClick)) 2048 else 1024)
    }
    // dirty0 holds ten slots and dirty1 four. Skipping needs bit 0 clear in both and every tested
    // slot equal to 2. 306717842 is 2 in every dirty0 slot except the sixth (bits 16-18), which
    // the mask 0x5b68b6db also leaves out.
    if (dirty0 and 0x5b68b6db == 306717842 && dirty1 and 0x16db == 1170 && impl.B()) {
        impl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(754079169, "kz.hitter.profile.screen.Profile (UserProfileScreen.kt:277)")
        }
        val companion: k_2 = k_2.c
        val modifier: n_2 = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.a_2.o(
                androidx.compose.foundation.layout.d_2.e(companion, 1.0f),
                androidx.compose.foundation.a_2.m(impl),
            ),
            16f,
        )
        val horizontalAlignment: t0.d_2 = jb.a_2.x
        impl.a0(-483455358)
        val measurePolicy: k0_2 = z_2.a(j_2.c, horizontalAlignment, impl, 48)
        impl.a0(-1323940314)
        val compositeKeyHash: Int = s9.a_2.a0(impl)
        val localMap: s1_2 = impl.o()
        val factory: g0_2 = n1.g_2.b
        val content: o0.c_2 = androidx.compose.ui.layout.a_2.n(modifier)
        if (impl.b !is h0.d_2) {
            s9.a_2.i0()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.N) {
            impl.n(factory)
        } else {
            impl.o0()
        }
        c3.i_2.d1(impl, measurePolicy, n1.g_2.f)
        c3.i_2.d1(impl, localMap, n1.g_2.e)
        val setCompositeKeyHash: h0_2 = n1.g_2.i
        if (impl.N || !areEqual(impl.E(), compositeKeyHash)) {
            o.a_2.p(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        o.a_2.q(0, content, p2_2(impl), impl, 2058660585)
        // The top gap is 14 plus topPadding, so a topPadding of 24 gives 38.
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, 14 + topPadding), impl, 0)
        val shifted24: Int = dirty0 shr 24
        // Child flags are cut out of dirty0. isPremium's slot, bits 25-27, shifted right by 24
        // lands on bits 1-3.
        Avatar(isPremium, impl, shifted24 and 0xe)
        val largeGap: Float = 24f
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, largeGap), impl, 6)
        val title: String = l0_2.Y(R.string.title_my_profile, impl)
        val titleStyle: b0_2 = HeadingTextStyles.title
        i4_2.b(title, null, TextColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65530)
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, 18f), impl, 6)
        val shifted3: Int = dirty0 shr 3
        PhoneLabel(shifted3 and 0xe, impl, phone)
        val smallGap: Float = 12f
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, smallGap), impl, 6)
        // onDisableSubscription (bits 28-30) shifted right by 24 fills the second slot;
        // hasSubscription (bits 7-9) shifted right by 6 fills the first.
        SubscriptionStatus(hasSubscription, onDisableSubscription, impl, (shifted24 and 0x70) or ((dirty0 shr 6) and 0xe))
        NextWriteOffDateLabel(nextWriteOffDate, impl, (dirty0 shr 18) and 0xe)
        // The optional overdue label has its own group, so toggling isPaymentOverdue keeps the
        // later groups in place.
        impl.a0(681169313)
        if (isPaymentOverdue) {
            androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, smallGap), impl, 6)
            val overdueLabel: String = l0_2.Y(R.string.label_payment_is_overdue, impl)
            val overdueStyle: b0_2 = BodyTextStyles.regular
            i4_2.b(overdueLabel, null, TextColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, overdueStyle, impl, 0, 0, 65530)
        }
        impl.t(false)
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, smallGap), impl, 6)
        // SubscriptionCard's slots come from four sources. subscription comes from bits 13-15
        // shifted right by 12, and hasSubscription from shifted3 into bits 4-6.
        // onDisableSubscription comes from shifted right by 21 into bits 7-9, and
        // onSubscriptionClick from dirty1 shifted left by 9 into bits 10-12.
        SubscriptionCard(
            subscription,
            hasSubscription,
            onDisableSubscription,
            onSubscriptionClick,
            impl,
            ((dirty1 shl 9) and 0x1c00) or (((dirty0 shr 12) and 0xe) or (shifted3 and 0x70) or ((dirty0 shr 21) and 0x380)),
        )
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, largeGap), impl, 6)
        // language (bits 10-12) shifted right by 9 becomes slot 1. The three callbacks already sit
        // in dirty1 at MenuLayout's slots 2-4.
        MenuLayout(
            language,
            onLinkClick,
            onLanguageClick,
            onHelpClick,
            impl,
            ((dirty0 shr 9) and 0xe) or (dirty1 and 0x70) or (dirty1 and 0x380) or (dirty1 and 0x1c00),
        )
        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.i(companion, smallGap), impl, 6)
        ProfileFooter(impl, 0)
        // Bottom spacer that also covers the bottom window insets.
        androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.layout.d_2.i(
                k1_2.a(companion, androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.l(impl), 32)),
                smallGap,
            ),
            impl,
            0,
        )
        // These end calls mirror the starts above in reverse order, and the t(true) one closes the
        // node.
        impl.t(false)
        impl.t(true)
        impl.t(false)
        impl.t(false)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val endRestartGroup: x1_2? = impl.v()
    if (endRestartGroup != null) {
        endRestartGroup.d = vk.v_2(
            topPadding, phone, hasSubscription, language, subscription, description, nextWriteOffDate,
            isPaymentOverdue, isPremium, onDisableSubscription, onSubscriptionClick, onLinkClick,
            onLanguageClick, onHelpClick, changed, changed1,
        )
    }
}

