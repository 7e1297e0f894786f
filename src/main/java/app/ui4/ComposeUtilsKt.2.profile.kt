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

// MenuLayout and Profile of the profile screen, moved unchanged out of ComposeUtilsKt.2.kt: UserProfileScreen.kt holds the
// profile screen (same JVM signatures), so these are left out of the build (see left-out.txt).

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

