/*
 * Top-level Compose helpers merged into the shared ComposeUtilsKt facade: image content drawing, a
 * subscription button, a playlist cell's cover and title/subtitle column, and plain factories for
 * an image loader and a decision strategy. Each composable casts composer to ComposerImpl and
 * folds its parameters into a dirty bit set built from changed. It then either takes the V branch
 * or emits content, and ends by storing a restart lambda, holding its arguments and changed, on
 * the scope returned by v. contentStyle is shared state that must be assigned before its first
 * read.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import app.compose.lambda.*
import app.textfield.i1_2
import android.animation.TimeInterpolator
import android.content.Context
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.compose.ui.platform.f1_2
import androidx.compose.ui.platform.g1_2
import androidx.compose.ui.platform.ViewConfiguration as l2_2
import androidx.lifecycle.ViewModel as v0_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.l3_2
import app.ui.shimmer.ShimmerDefaults
import app.ui.shimmer.StyledTextShimmerItemRestartLambda
import app.ui.shimmer.TextShimmerItemRestartLambda
import android.support.v4.media.session.MediaSessionCompat as p0_2
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import androidx.compose.runtime.SkippableUpdater as p2_2
import androidx.collection.LruCache
import androidx.compose.ui.text.font.FontFamily.Resolver as FontFamilyResolver
import app.remote2.l0_2
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import app.grid.screens.ComposableRestartLambda
import app.grid.screens.StringLambda
import app.theme.UiKitColors
import kz.brivarix.music.R
import animation.h1_2
import app.layout.j_2
import app.layout.r0_2
import app.layout.z_2
import androidx.compose.ui.Modifier
import t0.k_2
import app.ui.nav.b0_2
import app.compose.lambdas.CoverRestartLambda
import wb.DecisionMarker
import app.imagecache.o_2



/**
 * Being lateinit, reading this before any assignment throws UninitializedPropertyAccessException.
 */
lateinit var contentStyle: FontFamilyResolver

/**
 * Always emits content: unlike the other composables here it computes no dirty bits and has no V
 * branch.
 */
fun asyncImageContent(
    modifier: Modifier?,
    painter: b1.c_2?,
    contentDescription: String?,
    alignment: t0.c_2?,
    contentScale: l1.j_2?,
    alpha: Float,
    colorFilter: y0.s_2?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.b0(10290533)
    // The h1 trace call and the g1 call near the end are each guarded by N0.
    if (c3.i_2.N0()) {
        c3.i_2.h1(10290533, "coil.compose.Content (AsyncImage.kt:156)")
    }
    // The modifier is wrapped through r1.l_2.a with the description only when contentDescription
    // is non-null; a null description leaves modifier unchanged before the painter chain is
    // appended with k.
    val content = androidx.compose.ui.draw.a_2.c(
        if (contentDescription != null) r1.l_2.a(modifier, false, h1_2(contentDescription, 5)) else modifier
    ).k(z4.r_2(painter, alignment, contentScale, alpha, colorFilter))
    val measurePolicy = z4.c_2.a
    composerImpl.a0(544976794)
    val density = composerImpl.l(g1_2.e) as f2.b_2
    val layoutDirection = composerImpl.l(g1_2.k) as f2.j_2
    val viewConfiguration = composerImpl.l(g1_2.p) as l2_2
    val materializedModifier = g3_2.A(composerImpl, content)
    val nodeFactory = n1.g_2.b
    composerImpl.a0(1405779621)
    // Precondition: the composer's b must be an h0.d_2, otherwise s9.a_2.i0 runs and a
    // NullPointerException is thrown before any node work.
    if (composerImpl.b !is h0.d_2) {
        s9.a_2.i0()
        throw NullPointerException()
    }
    composerImpl.d0()
    // When N is true a node is built through n from nodeFactory; otherwise o0 is called, and in
    // both cases the five d1 writes below set the same five values on the node.
    if (composerImpl.N) {
        composerImpl.n(a0.k_2(4, nodeFactory))
    } else {
        composerImpl.o0()
    }
    c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
    c3.i_2.d1(composerImpl, density, n1.g_2.d)
    c3.i_2.d1(composerImpl, layoutDirection, n1.g_2.g)
    c3.i_2.d1(composerImpl, viewConfiguration, n1.g_2.h)
    c3.i_2.d1(composerImpl, materializedModifier, n1.g_2.c)
    composerImpl.t(true)
    composerImpl.t(false)
    composerImpl.t(false)
    if (c3.i_2.N0()) {
        c3.i_2.g1()
    }
    // A null scope means no restart lambda is stored; otherwise z4.d_2 captures every argument
    // plus changed so the same content can be re-run.
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = z4.d_2(modifier, painter, contentDescription, alignment, contentScale, alpha, colorFilter, changed)
    }
}

fun ControlSubscriptionButton(onClick: qd.a_2<*>?, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.b0(55389682)
    val dirty: Int
    // If the low field (bits 1–3) of changed is empty, h decides it: true gives 4, false gives 2;
    // e.g. changed 0 with h false yields dirty 2.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Takes the V branch only when bits 0–1 equal 2 and bit 3 is clear and B returns true; dirty 4
    // (bit 2 set, bits 0–1 zero) always emits the button.
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(55389682, "kz.hitter.profile.screen.ControlSubscriptionButton (UserProfileScreen.kt:467)")
        }
        val text = l0_2.Y(R.string.button_control_subscription, composerImpl)
        val verticalPadding = 16f
        val horizontalPadding = 32f
        // Padding is passed in the order horizontal, vertical, horizontal, vertical, i.e. 32, 16,
        // 32, 16. Shifting dirty left 21 and masking 0x1c00000 moves dirty bits 1–3 into bits
        // 22–24; e.g. dirty 4 becomes 0x800000.
        kotlin.jvm.internal.k_2.r(
            null, false, null, text, null, false, 0.0f, 0L, 0L, false, 0L, 0L, 0L, 0L, 0L, 0L,
            0.0f, onClick, null, null, null, null, null,
            r0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, composerImpl, 0,
            (dirty shl 21) and 0x1c00000, 0, 25034743
        )
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = ComposableRestartLambda(changed, 16, onClick)
    }
}

/**
 * Each of memory cache, disk cache and call factory uses the builder's value when set and
 * otherwise a k1-wrapped fallback; the two y4.f_2 fallbacks differ only by the selector 0 or 1.
 */
fun buildImageLoader(context: Context): o_2 {
    val builder = y4.g_2(context)
    val appContext = builder.a as Context?
    val defaults = builder.b as j5.a_2?
    val memoryCache = builder.c as fd.c_2<*>?
    val memoryCacheLazy = memoryCache ?: kotlin.jvm.internal.k_2.k1(y4.f_2(builder, 0))
    val diskCache = builder.d as fd.c_2<*>?
    val diskCacheLazy = diskCache ?: kotlin.jvm.internal.k_2.k1(y4.f_2(builder, 1))
    val callFactory = builder.e as fd.c_2<*>?
    val callFactoryLazy = callFactory ?: kotlin.jvm.internal.k_2.k1(f1_2.q)
    val listenerFactory = builder.f as y4.d_2?
    val eventListenerFactory = listenerFactory ?: y4.d_2.r0
    var componentRegistry = builder.g as y4.b_2?
    if (componentRegistry == null) {
        val empty = gd.s_2.a
        componentRegistry = y4.b_2(empty, empty, empty, empty, empty)
    }
    val options = builder.h as n5.i_2?
    i1_2.z(builder.i)
    return o_2(appContext, defaults, memoryCacheLazy, diskCacheLazy, callFactoryLazy, eventListenerFactory, componentRegistry, options)
}

fun playlistCover(
    modifier: Modifier?,
    shape: y0.j0_2?,
    size: Float,
    onClick: qd.a_2<*>?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.b0(740286401)
    var dirty: Int
    // Each parameter gets a 3-bit field: modifier 4/2, shape 32/16, size 256/128, onClick
    // 2048/1024, filled only where the matching field of changed is zero.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(shape)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.c(size)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 2048 else 1024)
    }
    // Mask 0x16db keeps the low two bits of all four fields plus bit 12; it equals 1170 only when
    // every field reads 2 and bit 12 is clear, e.g. dirty 0x492.
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(740286401, "kz.brivarix.hitter_uikit.widgets.cells.list.Cover (PlaylistHorizontalCell.kt:150)")
        }
        val icon = l3_2.W(R.drawable.icon_collection_24px, composerImpl, 6)
        val shifted = dirty shl 15
        // The flag word keeps modifier's field in bits 1–3, moves onClick (bits 10–12) to bits
        // 4–6, shape (bits 4–6) to bits 19–21 and size (bits 7–9) to bits 22–24.
        CoverImage(
            modifier, onClick, icon, 0.0f, 0L, 0L, shape, size, false, null, 0.0f, null, 0, composerImpl,
            (dirty and 0xe) or 0x200 or ((dirty shr 6) and 0x70) or (0x380000 and shifted) or (shifted and 0x1c00000),
            0, 7992
        )
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = CoverRestartLambda(modifier, shape, size, onClick, changed)
    }
}

fun playlistTexts(
    modifier: Modifier?,
    title: qd.a_2<*>?,
    subtitle: qd.a_2<*>?,
    showSubtitle: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.b0(-662422049)
    // defaults bits 1, 2, 4 and 8 mark modifier, title, subtitle and showSubtitle as omitted; an
    // omitted one gets field value 6 (0x30, 0x180, 0xc00 once shifted), whose low two bits are 2,
    // so it never blocks the skip test below.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(title)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.h(subtitle)) 256 else 128)
    }
    val showSubtitleDefault = defaults and 8
    var currentShowSubtitle = showSubtitle
    if (showSubtitleDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.g(showSubtitle)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.V()
    } else {
        val companion = k_2.c
        // Only modifier and showSubtitle get replacement values: k_2.c and true.
        if (modifierDefault != 0) {
            currentModifier = companion
        }
        if (showSubtitleDefault != 0) {
            currentShowSubtitle = true
        }
        if (c3.i_2.N0()) {
            c3.i_2.h1(-662422049, "kz.brivarix.hitter_uikit.widgets.cells.list.Texts (PlaylistHorizontalCell.kt:166)")
        }
        val columnChanged = dirty and 0xe
        composerImpl.a0(-483455358)
        val verticalArrangement = j_2.c
        val horizontalAlignment = jb.a_2.w
        val shiftedColumn = columnChanged shr 3
        val measurePolicy = z_2.a(
            verticalArrangement, horizontalAlignment, composerImpl,
            (shiftedColumn and 0x70) or (shiftedColumn and 0xe)
        )
        composerImpl.a0(-1323940314)
        val compositeKeyHash = s9.a_2.a0(composerImpl)
        val localMap = composerImpl.o()
        val nodeFactory = n1.g_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.n(currentModifier)
        val contentChanged = ((((columnChanged shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (composerImpl.b !is h0.d_2) {
            s9.a_2.i0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.N) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.o0()
        }
        c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
        c3.i_2.d1(composerImpl, localMap, n1.g_2.e)
        val setCompositeKeyHash = n1.g_2.i
        // The composite key hash is rewritten through o.a_2.p on insertion or when the value
        // returned by E differs from the freshly computed one.
        if (composerImpl.N || composerImpl.E() != compositeKeyHash) {
            o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        i1_2.v((contentChanged shr 3) and 0x70, skippableContent, p2_2(composerImpl), composerImpl, 2058660585, -677693602)
        // A title for which J0 returns true is not shown; otherwise the text is cast to String, so
        // a non-String CharSequence throws ClassCastException.
        val titleText = title!!.invoke() as CharSequence?
        val titleBlank = e6.a_2.J0(titleText)
        val empty = kc.d_2.k
        if (!titleBlank) {
            val titleString = titleText as String
            val titleModifier = androidx.compose.foundation.layout.d_2.h(
                androidx.compose.foundation.layout.a_2.s(companion, 0.0f, 1, 1)
            )
            composerImpl.a0(1157296644)
            val titleChanged = composerImpl.f(titleString)
            var remembered = composerImpl.E()
            // The StringLambda is rebuilt and stored through m0 only when f reports the string
            // changed or E returned the kc.d_2.k marker; otherwise the stored lambda is reused.
            if (titleChanged || remembered === empty) {
                remembered = StringLambda(titleString, 5)
                composerImpl.m0(remembered)
            }
            composerImpl.t(false)
            PlaylistTitle(titleModifier, remembered as qd.a_2<*>, composerImpl, 6, 0)
        }
        composerImpl.t(false)
        composerImpl.a0(50733590)
        // subtitle is invoked only when currentShowSubtitle is true, so with it false the subtitle
        // lambda never runs.
        if (currentShowSubtitle) {
            val subtitleText = subtitle!!.invoke() as CharSequence?
            if (!e6.a_2.J0(subtitleText)) {
                val subtitleString = subtitleText as String
                val subtitleModifier = androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.a_2.s(companion, 0.0f, 1, 1)
                )
                composerImpl.a0(1157296644)
                val subtitleChanged = composerImpl.f(subtitleString)
                var remembered = composerImpl.E()
                if (subtitleChanged || remembered === empty) {
                    remembered = StringLambda(subtitleString, 6)
                    composerImpl.m0(remembered)
                }
                composerImpl.t(false)
                PlaylistSubtitle(subtitleModifier, remembered as qd.a_2<*>, composerImpl, 6, 0)
            }
        }
        o.a_2.v(composerImpl, false, false, true, false)
        composerImpl.t(false)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The restart lambda captures the resolved modifier and showSubtitle together with the
        // original defaults mask.
        scope.d = t.v_2(currentModifier, title, subtitle, currentShowSubtitle, changed, defaults)
    }
}

fun createDecisionStrategy(decisionStrategy: Int): s9.a_2 {
    // Any value other than 0 or 1, such as 2 or -1, falls back to the same ua.i_2 built for 0.
    return when (decisionStrategy) {
        0 -> ua.i_2()
        1 -> ua.d_2()
        else -> ua.i_2()
    }
}

