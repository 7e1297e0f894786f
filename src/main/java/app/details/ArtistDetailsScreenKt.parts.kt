// Left out of the build (reason in left-out.txt): the parts of ArtistDetailsScreenKt.kt whose made-up holders and lambdas exist nowhere.
package app.details

import app.compose.lambda.*
import t0.k
import u.g
import app.textfield.j1_2
import c1.h0_2
import androidx.compose.material3.SnackbarHostState as e2_2
import d0.i4_2
import d0.m0_2
import androidx.compose.runtime.MutableState as h1_2
import androidx.compose.runtime.State as l3_2
import androidx.compose.runtime.SkippableUpdater as p2_2
import androidx.compose.runtime.CompositionLocalMap as s1_2
import androidx.compose.runtime.ScopeUpdateScope as x1_2
import app.remote2.l0_2
import app.grid.screens.LoadingLambda
import kz.brivarix.music.R
import androidx.compose.ui.layout.MeasurePolicy as k0_2

/**
 * AlbumsCell draws a divider, the albums title and a list 200 high over album, whose items call
 * value. modifier, album and value each own one 3-bit slot of changed (masks 0xe, 0x70, 0x380).
 * Bits 1, 2 and 4 of defaults mark which of them the caller left out; such a slot is set to 6,
 * 0x30 or 0x180 without asking the composer.
 */
fun AlbumsCell(
    modifier: androidx.compose.ui.Modifier,
    album: androidx.paging.compose.LazyPagingItems<*>,
    value: (Any?) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    // Each function here starts the same way: the composer is cast to h0.y_2, which throws
    // ClassCastException for any other Composer type, and b0 is called with the function's own
    // key. The body ends with v(), whose scope, when it is not null, gets the function's
    // arguments.
    val composerImpl = composer as h0.y_2
    composerImpl.b0(-273403960)
    // Kept for later as well: when bit 1 is set, the modifier argument is replaced by t0.k_2.c
    // before the column uses it.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: androidx.compose.ui.Modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        // A slot the caller already filled is kept as it is. Only an empty slot (changed and 0xe
        // == 0) is filled: with 4 when composerImpl.f(modifier) returns true, with 2 otherwise.
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.f(album)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.h(value)) 256 else 128
    }
    // 0x2db keeps the low two bits of each of the three slots plus bit 9, and 146 is 2 + 16 + 128.
    // The body is skipped only when every slot reads 2 and B() is true. For example, slots 2, 32
    // and 128 give 162, and 162 and 0x2db is 130, not 146, so the body runs. When it is skipped,
    // currentModifier stays the passed modifier.
    if ((dirty and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.V()
    } else {
        val root = t0.k_2.c
        if (modifierDefault != 0) {
            currentModifier = root
        }
        if (c3.i_2.N0()) {
            c3.i_2.h1(-273403960, "kz.brivarix.artists.screen.AlbumsCell (ArtistDetailsScreen.kt:567)")
        }
        // columnFlags is the modifier's slot alone, so it lies between 0 and 14.
        val columnFlags = dirty and 0xe
        composerImpl.a0(-483455358)
        val arrangement: androidx.compose.foundation.layout.Arrangement.Vertical = t.j_2.c
        val alignment: androidx.compose.ui.Alignment.Horizontal = jb.a_2.w
        val shiftedFlags = columnFlags shr 3
        // For any columnFlags up to 14, shiftedFlags is 0 or 1, so both masked parts are 0 and
        // t.z_2.a always gets 0. For example, 14 shr 3 = 1, 1 and 0x70 = 0, and 1 and 0xe = 0.
        val measurePolicy: k0_2 = t.z_2.a(arrangement, alignment, composerImpl, (shiftedFlags and 0x70) or (shiftedFlags and 0xe))
        composerImpl.a0(-1323940314)
        val compositeKeyHash = s9.a_2.a0(composerImpl)
        val localMap: s1_2 = composerImpl.o()
        val nodeConstructor: c1.g0_2 = n1.g_2.b
        val skippableContent: o0.c_2 = androidx.compose.ui.layout.a_2.n(currentModifier)
        // Shifting left by 3 and then by 9 puts the bits in 0xe000, which 0x1c00 masks off.
        // contentFlags is therefore 6 for every columnFlags, and the value handed on below, (6 shr
        // 3) and 0x70, is 0.
        val contentFlags = ((((columnFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (composerImpl.b !is androidx.compose.runtime.Applier<*>) {
            s9.a_2.i0()
        }
        composerImpl.d0()
        // N picks between n(nodeConstructor) and o0(). The two d1 calls after it run in both
        // cases, pairing measurePolicy with n1.g_2.f and localMap with n1.g_2.e.
        if (composerImpl.N) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
        c3.i_2.d1(composerImpl, localMap, n1.g_2.e)
        val setCompositeKeyHash: h0_2 = n1.g_2.i
        // o.a_2.p runs only when N is true or E() returns something other than compositeKeyHash,
        // so an equal hash is not written again.
        if (composerImpl.N || composerImpl.E() != compositeKeyHash) {
            o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        o.a_2.q((contentFlags shr 3) and 0x70, skippableContent, p2_2(composerImpl), composerImpl, 2058660585)
        // Full-width divider in DividerColors.divider, with 1.0F as its thickness argument.
        c3.i_2.k(androidx.compose.foundation.layout.d_2.g(root, 1.0F), app.theme.DividerColors.divider, 1.0F, 0.0F, composerImpl, 390, 8)
        val largePadding = 16.0F
        val smallPadding = 8.0F
        // The title's padding arguments are 16, 12, 16 and 8, in that order.
        val titleModifier = androidx.compose.foundation.layout.a_2.t(root, largePadding, 12.0F, largePadding, smallPadding)
        i4_2.b(
            l0_2.Y(R.string.title_albums_list, composerImpl), titleModifier, app.theme.TextColors.primary, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, app.theme.TitleTextStyles.section, composerImpl, 0, 0, 65528,
        )
        val lazyListState = j1_2.a0(composerImpl)
        // The stored value is recomputed only when f(lazyListState) returns true or the slot still
        // holds the kc.d_2.k marker. Otherwise it is reused, so startIndex stays put while the
        // state is the same. For example, g() returning 10 gives 60.
        composerImpl.a0(1157296644)
        val stateChanged = composerImpl.f(lazyListState)
        var remembered = composerImpl.E()
        if (stateChanged || remembered === kc.d_2.k) {
            remembered = lazyListState.g() + 50
            composerImpl.m0(remembered)
        }
        // t(false) closes the group that a0(1157296644) opened; the two calls must stay paired.
        composerImpl.t(false)
        val startIndex = (remembered as Number).toInt()
        // The list's item content, a0.r0_2, is built from album, startIndex, lazyListState and
        // value. The list gets horizontal padding argument 8 and height argument 200.
        j1_2.i(
            androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.g(root, 1.0F), 200.0F),
            lazyListState,
            androidx.compose.foundation.layout.a_2.c(smallPadding, 0.0F, 2),
            false,
            null,
            null,
            null,
            false,
            a0.r0_2(album, startIndex, lazyListState, value, 2),
            composerImpl,
            390,
            248,
        )
        // Here the closing g1 depends on o.a_2.A(...), while the other functions test N0.
        if (o.a_2.A(composerImpl, false, true, false, false)) {
            c3.i_2.g1()
        }
    }
    // w.n_2 gets the caller's changed and defaults rather than dirty, so a new call works the
    // slots out again. When defaults bit 1 is set, the default modifier is applied once more
    // anyway.
    val scope: x1_2? = composerImpl.v()
    if (scope != null) {
        scope.d = w.n_2(currentModifier, album, value, changed, defaults, 8)
    }
}

/**
 * AppBarLikeButton shows j1_2.d over the LikeState that isAlbumLiked() returns right now, at size
 * 56. Its content is AppBarLikeButtonLambda, built from the color, type, dirty and value. The
 * slots are isAlbumLiked 0xe, value 0x70, unselectedColor 0x380 and type 0x1c00.
 */
fun AppBarLikeButton(
    isAlbumLiked: () -> app.uistate.LikeState,
    value: e2_2,
    unselectedColor: Long,
    type: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    phase: Int,
    defaults: Int,
) {
    val composerImpl = composer as h0.y_2
    composerImpl.b0(-141107520)
    var currentColor = unselectedColor
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = phase or 6
    } else if ((phase and 0xe) == 0) {
        dirty = (if (composerImpl.h(isAlbumLiked)) 4 else 2) or phase
    } else {
        dirty = phase
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((phase and 0x70) == 0) {
        dirty = dirty or if (composerImpl.f(value)) 32 else 16
    }
    // The color slot is filled even when defaults bit 4 is set, but then always with 128, because
    // e() is asked only about a color the caller passed.
    if ((phase and 0x380) == 0) {
        dirty = dirty or if ((defaults and 4) == 0 && composerImpl.e(currentColor)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((phase and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.h(type)) 2048 else 1024
    }
    // 0x16db keeps the low two bits of four slots, and 1170 = 2 + 16 + 128 + 1024. Skipping needs
    // all four slots at 2 and B() true.
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.V()
    } else {
        composerImpl.X()
        // When phase bit 1 is set and A() is false, the default color is not looked up and
        // currentColor stays unselectedColor.
        if ((phase and 1) != 0 && !composerImpl.A()) {
            composerImpl.V()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else if ((defaults and 4) != 0) {
            // Defaults to the current content color
            currentColor = (composerImpl.l(d0.h_2.a) as androidx.compose.ui.graphics.Color).value.toLong()
            // In both branches, a defaulted color clears its slot (0x380), since no caller
            // supplied that value.
            dirty = dirty and 0x380.inv()
        }
        composerImpl.u()
        if (c3.i_2.N0()) {
            c3.i_2.h1(-141107520, "kz.brivarix.artists.screen.AppBarLikeButton (ArtistDetailsScreen.kt:240)")
        }
        // Fixed size argument of 56 for the button.
        val sizeModifier = androidx.compose.foundation.layout.d_2.l(t0.k_2.c, 56.0F)
        j1_2.d(
            isAlbumLiked(),
            sizeModifier,
            null,
            null,
            s9.a_2.J(composerImpl, -1601043439, app.grid.screens.AppBarLikeButtonLambda(currentColor, type, dirty, value, 1)),
            composerImpl,
            24624,
            12,
        )
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val scope: x1_2? = composerImpl.v()
    if (scope != null) {
        // Gets currentColor, which may be the looked-up default, together with the original phase
        // and defaults.
        scope.d = app.grid.screens.LikeButtonRestartLambda(isAlbumLiked, value, currentColor, type, phase, defaults, 1)
    }
}

/**
 * Content has no skip test, so its body runs on every call. Its parameters fill ten slots of
 * changed (artistDetails to onLikeClick) and eight of changed1 (onPlayClick to onScroll).
 */
fun Content(
    artistDetails: app.model.Artist,
    artist: androidx.paging.compose.LazyPagingItems<*>,
    albums: androidx.paging.compose.LazyPagingItems<*>,
    selectedAlbumId: Int?,
    likeButtonColors: e2_2,
    isLiked: () -> app.uistate.LikeState,
    isExpanded: Boolean,
    isRefreshing: Boolean,
    hasError: Boolean,
    onLikeClick: () -> Unit,
    onPlayClick: () -> Unit,
    onShuffleClick: () -> Unit,
    onBack: () -> Unit,
    onAlbumClick: (Any?) -> Unit,
    onAlbumPlayClick: (Any?) -> Unit,
    onAlbumMenuClick: (Any?) -> Unit,
    onLoadMore: () -> Unit,
    onScroll: (Any?) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
) {
    val composerImpl = composer as h0.y_2
    composerImpl.b0(-1231931971)
    if (c3.i_2.N0()) {
        c3.i_2.h1(-1231931971, "kz.brivarix.artists.screen.Content (ArtistDetailsScreen.kt:334)")
    }
    // The same scrollState goes to k_2.j and to ArtistDetailsContent, so both read one state.
    val scrollState = j1_2.a0(composerImpl)
    // The subtitle is the R.string.artist_subtitle_prefix text, a bullet, then tracksCount
    // formatted by mh.DateFormatter.format.
    val subtitle = l0_2.Y(R.string.artist_subtitle_prefix, composerImpl) + " \u2022 " +
            mh.DateFormatter.format(artistDetails.tracksCount, composerImpl)
    // Shifting right by 3 moves artist's slot into the first position, and or 8 sets bit 3. For
    // example, an artist slot of 32 gives 4 or 8 = 12.
    val artistState: l3_2<*> = b9.r_2.P0(artist, composerImpl, ((changed shr 3) and 0xe) or 8)
    val artistIcon: androidx.compose.ui.graphics.painter.Painter = com.google.android.gms.internal.measurement.l3_2.W(R.drawable.icon_artist_24px, composerImpl, 0)
    // Both providers take the same artistDetails and differ only in the second argument, 0 or 1.
    val titleProvider = ItemTitleProvider(artistDetails, 0)
    val imageProvider = ItemTitleProvider(artistDetails, 1)
    // The TextLambda is rebuilt only when f(subtitle) is true or the slot holds the empty marker;
    // the q.s1_2 below follows the same rule keyed on artistState.
    composerImpl.a0(1157296644)
    val subtitleChanged = composerImpl.f(subtitle)
    var rememberedSubtitle = composerImpl.E()
    val empty: ua.e_2 = kc.d_2.k
    if (subtitleChanged || rememberedSubtitle === empty) {
        rememberedSubtitle = app.grid.screens.TextLambda(subtitle, 1)
        composerImpl.m0(rememberedSubtitle)
    }
    composerImpl.t(false)
    val subtitleProvider = rememberedSubtitle as () -> Any?
    composerImpl.a0(1157296644)
    val stateChanged = composerImpl.f(artistState)
    var rememberedState = composerImpl.E()
    if (stateChanged || rememberedState === empty) {
        rememberedState = q.s1_2(artistState, 12)
        composerImpl.m0(rememberedState)
    }
    composerImpl.t(false)
    // The first two flags move slots from changed and changed1 to new positions for k_2.j. For
    // example, onBack's slot in changed1 (0x380) shifted left by 21 lands in 0x70000000: onBack
    // marked 4 (0x200) becomes 0x40000000, ORed with the fixed bits 0x6c40000.
    kotlin.jvm.internal.k_2.j(
        ((changed1 shl 21) and 0x70000000) or 0x6c40000,
        ((changed1 shr 3) and 0xe) or 0x180000 or ((changed shr 15) and 0x70) or ((changed shr 18) and 0x380) or
                ((changed shr 12) and 0x1c00) or ((changed1 shl 12) and 0xe000) or ((changed1 shr 6) and 0x70000),
        1,
        scrollState,
        composerImpl,
        null,
        artistIcon,
        titleProvider,
        imageProvider,
        subtitleProvider,
        rememberedState as () -> Any?,
        onBack,
        onShuffleClick,
        onPlayClick,
        onScroll,
        ArtistDetailsSingletons.headerSlot,
        s9.a_2.J(composerImpl, -1208832163, app.details.ContentSlot(isLiked, likeButtonColors, onLikeClick, changed, 1)),
        s9.a_2.J(
            composerImpl,
            -246767301,
            ArtistDetailsContent(
                artist, albums, selectedAlbumId, scrollState, onAlbumClick, onAlbumPlayClick, onAlbumMenuClick,
                onLoadMore, isExpanded, changed, changed1,
            ),
        ),
        isExpanded,
        hasError,
        isRefreshing,
    )
    if (c3.i_2.N0()) {
        c3.i_2.g1()
    }
    val scope: x1_2? = composerImpl.v()
    if (scope != null) {
        // Receives every parameter plus changed and changed1, unmodified.
        scope.d = ContentRestartLambda(
            artistDetails, artist, albums, selectedAlbumId, likeButtonColors, isLiked, isExpanded, isRefreshing,
            hasError, onLikeClick, onPlayClick, onShuffleClick, onBack, onAlbumClick, onAlbumPlayClick,
            onAlbumMenuClick, onLoadMore, onScroll, changed, changed1,
        )
    }
}

/**
 * Error has no skip test. It passes ErrorContent, built from error, onRetry and changed, into
 * e6.a_2.j with flags 6 and 0, the same call that Loading makes with its own content.
 */
fun Error(error: Throwable, onRetry: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as h0.y_2
    composerImpl.b0(687870070)
    if (c3.i_2.N0()) {
        c3.i_2.h1(687870070, "kz.brivarix.artists.screen.Error (ArtistDetailsScreen.kt:547)")
    }
    e6.a_2.j(s9.a_2.J(composerImpl, 1933355315, app.grid.screens.ErrorContent(error, onRetry, changed, 1)), composerImpl, 6, 0)
    if (c3.i_2.N0()) {
        c3.i_2.g1()
    }
    val scope: x1_2? = composerImpl.v()
    if (scope != null) {
        scope.d = app.grid.screens.ErrorRestartLambda(error, onRetry, changed, 1)
    }
}

/**
 * List's ten parameters each own a 3-bit slot of changed, from 0xe up to 0x70000000, together
 * filling 30 bits.
 */
fun List(
    artist: androidx.paging.compose.LazyPagingItems<*>,
    albums: androidx.paging.compose.LazyPagingItems<*>,
    selectedAlbumId: Int?,
    scrollState: androidx.compose.foundation.lazy.LazyListState,
    topInset: Float,
    onAlbumClick: (Any?) -> Unit,
    onAlbumPlayClick: (Any?) -> Unit,
    onAlbumMenuClick: (Any?) -> Unit,
    onLoadMore: () -> Unit,
    onBack: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as h0.y_2
    composerImpl.b0(-1508182421)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(artist)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.f(albums)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.f(selectedAlbumId)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.f(scrollState)) 2048 else 1024
    }
    if ((0xe000 and changed) == 0) {
        // topInset, a Float, is asked about through c; the function values go through h and the
        // rest through f.
        dirty = dirty or if (composerImpl.c(topInset)) 16384 else 8192
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or if (composerImpl.h(onAlbumClick)) 131072 else 65536
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or if (composerImpl.h(onAlbumPlayClick)) 1048576 else 524288
    }
    if ((0x1c00000 and changed) == 0) {
        dirty = dirty or if (composerImpl.h(onAlbumMenuClick)) 8388608 else 4194304
    }
    if ((0xe000000 and changed) == 0) {
        dirty = dirty or if (composerImpl.h(onLoadMore)) 67108864 else 33554432
    }
    if ((0x70000000 and changed) == 0) {
        dirty = dirty or if (composerImpl.h(onBack)) 536870912 else 268435456
    }
    // 0x5b6db6db keeps the low two bits of all ten slots, and 306783378 is 0x12492492, which puts
    // 2 in each. Skipping needs all ten slots at 2 and B() true.
    if ((0x5b6db6db and dirty) == 306783378 && composerImpl.B()) {
        composerImpl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(-1508182421, "kz.brivarix.artists.screen.List (ArtistDetailsScreen.kt:399)")
        }
        composerImpl.a0(1157296644)
        val stateChanged = composerImpl.f(scrollState)
        var remembered = composerImpl.E()
        if (stateChanged || remembered === kc.d_2.k) {
            // Same rule as in AlbumsCell: startIndex is scrollState.g() plus 50, recomputed only
            // when scrollState changes or on first use.
            remembered = scrollState.g() + 50
            composerImpl.m0(remembered)
        }
        composerImpl.t(false)
        val startIndex = (remembered as Number).toInt()
        // The top padding is 4 + topInset, so a topInset of 56 gives 60. (dirty shr 6) and 0x70
        // moves scrollState's slot from 0x1c00 to 0x70, the second slot, matching its place as
        // j1_2.g's second argument. m0_2 also gets dirty.
        j1_2.g(
            androidx.compose.foundation.layout.d_2.f(e6.a_2.S0(t0.k_2.c)),
            scrollState,
            androidx.compose.foundation.layout.a_2.e(0.0F, 4 + topInset, 0.0F, 13),
            false,
            null,
            null,
            null,
            false,
            m0_2(artist, startIndex, selectedAlbumId, onLoadMore, dirty, onBack, onAlbumClick, onAlbumPlayClick, albums, onAlbumMenuClick),
            composerImpl,
            (dirty shr 6) and 0x70,
            248,
        )
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val scope: x1_2? = composerImpl.v()
    if (scope != null) {
        // Holds every parameter and the caller's changed.
        scope.d = ListContentLambda(
            artist, albums, selectedAlbumId, scrollState, topInset, onAlbumClick, onAlbumPlayClick,
            onAlbumMenuClick, onLoadMore, onBack, changed,
        )
    }
}

/**
 * Loading's only flag is changed itself; the body is skipped only when changed is 0 and B() is
 * true.
 */
fun Loading(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as h0.y_2
    composerImpl.b0(1083142522)
    if (changed == 0 && composerImpl.B()) {
        composerImpl.V()
    } else {
        if (c3.i_2.N0()) {
            c3.i_2.h1(1083142522, "kz.brivarix.artists.screen.Loading (ArtistDetailsScreen.kt:523)")
        }
        // The content is the shared ArtistDetailsSingletons.loadingContent, not built again on
        // each call.
        e6.a_2.j(ArtistDetailsSingletons.loadingContent, composerImpl, 6, 0)
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }
    val scope: x1_2? = composerImpl.v()
    if (scope != null) {
        // LoadingLambda holds only changed.
        scope.d = LoadingLambda(changed, 1)
    }
}

