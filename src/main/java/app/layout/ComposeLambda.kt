/*
 * Bundles unrelated two-argument function bodies into one class: invoke switches on kind, casts
 * both arguments and the captured value to the types that branch expects, and returns that
 * branch's result. Kinds 6, 8, 12, 14, 16 and any kind outside 0–16 hand off to composeContent,
 * which switches on kind again to emit Compose content. Kinds 0–2 go through alignmentOffset to
 * compute a packed offset. The other kinds stand alone: merging applied sets into an observer's
 * pending value, checking an emitting coroutine context, building an sc.n_2 from fixed settings,
 * resolving a language code, forwarding a drag value and updating prepend/append hints. kind and
 * captured are fixed at construction, so an instance always runs the same branch, and captured
 * must have the type that branch casts it to or a ClassCastException is thrown.
 */
package app.layout

import app.compose.lambda.*

import activity.AppActivityComposables
import activity.AppLanguageEffect
import activity.AppViewModel
import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.platform.AndroidComposeView
import com.google.android.gms.internal.measurement.g3_2
import content.ContentLambda
import androidx.compose.material3.SnackbarHostState as e2_2
import d0.i4_2
import d4.w3_2
import genres.OnboardGenresViewModel
import app.compose.lambda.State as l3_2
import androidx.compose.runtime.CompositionLocalMap as s1_2
import app.compose.lambda.w2_2
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import kz.brivarix.hitter.AppActivity
import kz.brivarix.hitter.HitterApp
import kz.brivarix.music.R
import layouts.MeasurePolicy
import locale.LanguageCode
import onboarding.OnboardGenresComposables
import onboarding.OnboardGenresEffect
import outline.ComposeOutlines
import app.model.Language as AppLanguage
import app.layout.f_2
import app.layout.j_2
import app.layout.y0_2
import app.layout.z_2
import theme.AppColors
import theme.AppTextStyles

// One class carries several two-argument lambdas; kind selects the body and captured is its captured value.
class ComposeLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Emits UI for the composable kinds; invoke passes its first argument as the composer and its
     * second converted to Int as changed. Most branches pair an h1 call at the start with a g1
     * call at the end, each made only when N0() is true. Kind 8 makes neither call, and kind 16
     * lets endGroupsAndCheckTracing decide the closing g1.
     */
    fun composeContent(composer: h0.i_2, changed: Int) {
        // Base value from which every modifier chain in kind 16 and the scaffold modifier in the
        // default branch are built.
        val modifier = t0.k_2.c
        when (kind) {
            // Kind 6 does nothing beyond the shared early exit and the h1/g1 bracket, delegating
            // to captured's b with the composer and a fixed 8.
            6 -> {
                // Early exit repeated in every branch: masking changed with 0xb keeps bits 0, 1
                // and 3, and B() is consulted only when the result is exactly 2. If B() is true,
                // V() is called and nothing else in the branch runs. For example changed = 6
                // qualifies (0b0110 and 0b1011 = 2), while changed = 3 does not.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as h0.y_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return
                    }
                }
                // The h1 key and source string are passed only when N0() is true, and the matching
                // g1 is guarded by the same check, so both calls happen or neither does as long as
                // N0() does not change during the body.
                if (c3.i_2.N0()) {
                    c3.i_2.h1(-656146368,
                            "androidx.compose.ui.platform.AbstractComposeView.ensureCompositionCreated.<anonymous> (ComposeView.android.kt:250)")
                }
                (captured as androidx.compose.ui.platform.a_2).b(composer, 8)
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as h0.y_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return
                    }
                }
                // The destination comes from the captured entry's b field, and its j is called
                // with the entry itself, the composer and 8.
                val entry = captured as c4.k_2
                val destination = entry.b as androidx.navigation.compose.d_2
                destination.j.invoke(entry, composer, 8)
                return
            }
            // Kind 12 builds the activity's root content around the captured AppActivity.
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as h0.y_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(-1815305519, "kz.brivarix.hitter.AppActivity.onCreate.<anonymous> (AppActivity.kt:32)")
                }
                val impl = composer as h0.y_2
                // The view model lookup runs between a0(-1614864554) and t(false); the default
                // branch uses the same key and the same pairing around its own lookup.
                impl.a0(-1614864554)
                // A missing owner is fatal: the elvis throws IllegalStateException instead of
                // continuing with a null owner.
                val owner: androidx.lifecycle.a1_2 = x3.a_2.a(impl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras: w3.c_2 = e6.a_2.o0(owner, impl)
                val scope = impl.l(rl.a_2.b) as cm.b_2
                // AppViewModel is resolved from the owner's i() with the extras and the scope read
                // through impl.l(rl.a_2.b); the default branch passes nulls in the same two
                // positions.
                val resolved: androidx.lifecycle.v0_2 = rc.e_2.h2(AppViewModel::class, owner.i(), null, extras,
                        scope, null)
                impl.t(false)
                val viewModel = resolved as AppViewModel
                // The static activity content is emitted first, before the language state is read
                // or the effect is set up.
                kotlin.jvm.internal.k_2.y(AppActivityComposables.content, impl, 6)
                // languageState wraps viewModel.language via b1. Its current value, cast to
                // AppLanguage, is the first argument of g3_2.d, and the state object itself goes
                // into AppLanguageEffect along with the captured activity.
                val languageState: l3_2 = rc.e_2.b1(viewModel.language, impl)
                g3_2.d(languageState.value as AppLanguage, AppLanguageEffect(captured as AppActivity, languageState, null),
                        impl, 64)
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as h0.y_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(132964079,
                            "kz.brivarix.hitter_uikit.widgets.layouts.MeasurePolicy.createBackgroundBox.<anonymous> (CollapsingTrackPanelList.kt:248)")
                }
                // Kind 14 only forwards the captured policy's backgroundModifier and
                // backgroundContent to b9.r_2.R with flags 0.
                val policy = captured as MeasurePolicy
                b9.r_2.R(policy.backgroundModifier, policy.backgroundContent, composer, 0)
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as h0.y_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(1331786489,
                            "kz.hitter.onboarding.screen.AdvantagesList.<anonymous> (GoOnboardScreen.kt:114)")
                }
                // Kind 16 lays out a column of four rows, each an icon followed by a text; every
                // modifier here starts from the base value, with 1.0f passed to d_2.g.
                val columnModifier = androidx.compose.foundation.layout.d_2.g(modifier, 1.0f)
                val checkIcon = captured as b1.c_2
                val impl = composer as h0.y_2
                impl.a0(-483455358)
                // The column's measure policy comes from z_2.a with j_2.c and jb.a_2.w, while
                // every row uses y0_2.a with j_2.a and jb.a_2.t.
                val columnPolicy: l1.k0_2 = z_2.a(j_2.c, jb.a_2.w, impl, 0)
                impl.a0(-1323940314)
                val columnHash = s9.a_2.a0(impl)
                val columnLocals: s1_2 = impl.o()
                val nodeFactory: c1.g0_2 = n1.g_2.b
                val columnContent: o0.c_2 = androidx.compose.ui.layout.a_2.n(columnModifier)
                // hasApplier is read once from impl.b and reused for all five node insertions
                // below; whenever it is false, i0() is called before the node is started.
                val hasApplier = impl.b is h0.d_2
                if (!hasApplier) {
                    s9.a_2.i0()
                }
                impl.d0()
                // impl.N chooses between n(nodeFactory) and o0() for each node, and the same
                // nodeFactory serves the column and all four rows.
                if (impl.N) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                val setMeasurePolicy: c1.h0_2 = n1.g_2.f
                // d1 is applied to the measure policy first and the locals second. The key hash is
                // then updated only when N is true or E() differs from the hash read before the
                // node started.
                c3.i_2.d1(impl, columnPolicy, setMeasurePolicy)
                val setLocals: c1.h0_2 = n1.g_2.e
                c3.i_2.d1(impl, columnLocals, setLocals)
                val setHash: c1.h0_2 = n1.g_2.i
                if (impl.N || impl.E() != columnHash) {
                    ComposeOutlines.updateCompositeKeyHash(columnHash, impl, columnHash, setHash)
                }
                // materializeContent runs the content derived from the column's modifier before
                // any row is emitted; each row repeats this with its own content.
                ComposeOutlines.materializeContent(impl, columnContent, impl, 0, 2058660585)

                // First advantage row
                val firstRowModifier = androidx.compose.foundation.layout.d_2.r(
                        androidx.compose.foundation.layout.d_2.g(modifier, 1.0f))
                // The 16f and 8f values are shared by all rows. verticalPadding is also the first
                // padding argument of every text modifier, so changing it moves both row padding
                // and text spacing.
                val horizontalPadding = 16f
                val verticalPadding = 8f
                val firstRowPadded = androidx.compose.foundation.layout.a_2.r(firstRowModifier, horizontalPadding,
                        verticalPadding)
                // Each row repeats the column's sequence: a0(693286680), then a0(-1323940314),
                // then hash and locals, node start, policy, locals and hash update, content,
                // children and finally endGroups.
                impl.a0(693286680)
                // rowArrangement and rowAlignment are computed once and shared by all four rows.
                val rowArrangement: f_2 = j_2.a
                val rowAlignment: t0.e_2 = jb.a_2.t
                val firstRowPolicy: l1.k0_2 = y0_2.a(rowArrangement, rowAlignment, impl, 0)
                impl.a0(-1323940314)
                val firstRowHash = s9.a_2.a0(impl)
                val firstRowLocals: s1_2 = impl.o()
                val firstRowContent: o0.c_2 = androidx.compose.ui.layout.a_2.n(firstRowPadded)
                if (!hasApplier) {
                    s9.a_2.i0()
                }
                impl.d0()
                if (impl.N) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                c3.i_2.d1(impl, firstRowPolicy, setMeasurePolicy)
                c3.i_2.d1(impl, firstRowLocals, setLocals)
                if (impl.N || impl.E() != firstRowHash) {
                    ComposeOutlines.updateCompositeKeyHash(firstRowHash, impl, firstRowHash, setHash)
                }
                ComposeOutlines.materializeContent(impl, firstRowContent, impl, 0, 2058660585)
                // iconSize 24f goes to d_2.l for every icon; the first three draw the captured
                // checkIcon and the fourth a drawable resource.
                val iconSize = 24f
                val firstIconModifier = androidx.compose.foundation.layout.d_2.l(modifier, iconSize)
                val iconTint = y0.r_2.h
                // The null argument, iconTint and the flags 3512 and 0 are the same for all four
                // icons.
                d0.d0_2.a(checkIcon, null, firstIconModifier, iconTint, impl, 3512, 0)
                val firstTextModifier = androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), verticalPadding, 0.0f, 0.0f, 0.0f, 14)
                // Each row's text is a different string resource, read through ig.l0_2.Y with the
                // composer.
                val firstText = ig.l0_2.Y(R.string.go_onboard_advantage_1, impl)
                val textStyle: t1.b0_2 = AppTextStyles.body
                val textColor = AppColors.textPrimary
                i4_2.b(firstText, firstTextModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, impl, 48, 0, 65528)
                // endGroups closes the row before the next one starts; its flags false, true,
                // false, false are the same for every row.
                ComposeOutlines.endGroups(impl, false, true, false, false)

                // Second advantage row
                val secondRowPadded = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.d_2.g(modifier, 1.0f)),
                        horizontalPadding, verticalPadding)
                // Rows two to four rebuild the same modifier chain as the first row instead of
                // reusing firstRowPadded.
                impl.a0(693286680)
                val secondRowPolicy: l1.k0_2 = y0_2.a(rowArrangement, rowAlignment, impl, 0)
                impl.a0(-1323940314)
                val secondRowHash = s9.a_2.a0(impl)
                val secondRowLocals: s1_2 = impl.o()
                val secondRowContent: o0.c_2 = androidx.compose.ui.layout.a_2.n(secondRowPadded)
                if (!hasApplier) {
                    s9.a_2.i0()
                }
                impl.d0()
                if (impl.N) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                c3.i_2.d1(impl, secondRowPolicy, setMeasurePolicy)
                c3.i_2.d1(impl, secondRowLocals, setLocals)
                if (impl.N || impl.E() != secondRowHash) {
                    ComposeOutlines.updateCompositeKeyHash(secondRowHash, impl, secondRowHash, setHash)
                }
                ComposeOutlines.materializeContent(impl, secondRowContent, impl, 0, 2058660585)
                d0.d0_2.a(checkIcon, null, androidx.compose.foundation.layout.d_2.l(modifier, iconSize), iconTint, impl,
                        3512, 0)
                val secondTextModifier = androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), verticalPadding, 0.0f, 0.0f, 0.0f, 14)
                i4_2.b(ig.l0_2.Y(R.string.go_onboard_advantage_2, impl), secondTextModifier, textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 48, 0, 65528)
                ComposeOutlines.endGroups(impl, false, true, false, false)

                // Third advantage row
                val thirdRowPadded = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.d_2.g(modifier, 1.0f)),
                        horizontalPadding, verticalPadding)
                impl.a0(693286680)
                val thirdRowPolicy: l1.k0_2 = y0_2.a(rowArrangement, rowAlignment, impl, 0)
                impl.a0(-1323940314)
                val thirdRowHash = s9.a_2.a0(impl)
                val thirdRowLocals: s1_2 = impl.o()
                val thirdRowContent: o0.c_2 = androidx.compose.ui.layout.a_2.n(thirdRowPadded)
                if (!hasApplier) {
                    s9.a_2.i0()
                }
                impl.d0()
                if (impl.N) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                c3.i_2.d1(impl, thirdRowPolicy, setMeasurePolicy)
                c3.i_2.d1(impl, thirdRowLocals, setLocals)
                if (impl.N || impl.E() != thirdRowHash) {
                    ComposeOutlines.updateCompositeKeyHash(thirdRowHash, impl, thirdRowHash, setHash)
                }
                ComposeOutlines.materializeContent(impl, thirdRowContent, impl, 0, 2058660585)
                d0.d0_2.a(checkIcon, null, androidx.compose.foundation.layout.d_2.l(modifier, iconSize), iconTint, impl,
                        3512, 0)
                val thirdTextModifier = androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), verticalPadding, 0.0f, 0.0f, 0.0f, 14)
                i4_2.b(ig.l0_2.Y(R.string.go_onboard_advantage_3, impl), thirdTextModifier, textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 48, 0, 65528)
                ComposeOutlines.endGroups(impl, false, true, false, false)

                // Fourth advantage row, with the premium check icon
                val fourthRowPadded = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.d_2.g(modifier, 1.0f)),
                        horizontalPadding, verticalPadding)
                impl.a0(693286680)
                val fourthRowPolicy: l1.k0_2 = y0_2.a(rowArrangement, rowAlignment, impl, 0)
                impl.a0(-1323940314)
                val fourthRowHash = s9.a_2.a0(impl)
                val fourthRowLocals: s1_2 = impl.o()
                val fourthRowContent: o0.c_2 = androidx.compose.ui.layout.a_2.n(fourthRowPadded)
                if (!hasApplier) {
                    s9.a_2.i0()
                }
                impl.d0()
                if (impl.N) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                c3.i_2.d1(impl, fourthRowPolicy, setMeasurePolicy)
                c3.i_2.d1(impl, fourthRowLocals, setLocals)
                if (impl.N || impl.E() != fourthRowHash) {
                    ComposeOutlines.updateCompositeKeyHash(fourthRowHash, impl, fourthRowHash, setHash)
                }
                ComposeOutlines.materializeContent(impl, fourthRowContent, impl, 0, 2058660585)
                val fourthIconModifier = androidx.compose.foundation.layout.d_2.l(modifier, iconSize)
                // Unlike the other rows, the fourth icon is loaded from
                // R.drawable.go_onboard_icon_check_premium_24px through l3_2.W instead of using
                // checkIcon.
                d0.d0_2.a(com.google.android.gms.internal.measurement.l3_2.W(R.drawable.go_onboard_icon_check_premium_24px,
                        impl, 0), null, fourthIconModifier, iconTint, impl, 3512, 0)
                val fourthTextModifier = androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.g(modifier, 1.0f), verticalPadding, 0.0f, 0.0f, 0.0f, 14)
                i4_2.b(ig.l0_2.Y(R.string.go_onboard_advantage_4, impl), fourthTextModifier, textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 48, 0, 65528)
                ComposeOutlines.endGroups(impl, false, true, false, false)
                // After the fourth row's endGroups, this call closes the column, and its Boolean
                // result alone decides whether g1 runs, with no separate N0() check.
                if (ComposeOutlines.endGroupsAndCheckTracing(impl, false, true, false, false)) {
                    c3.i_2.g1()
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as h0.y_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(-532554559,
                            "kz.hitter.onboarding.screen.OnboardGenresScreen.<anonymous> (OnboardGenresScreen.kt:76)")
                }
                val impl = composer as h0.y_2
                // The snackbar host state is taken from E(); only when E() returns the kc.d_2.k
                // marker does rememberSnackbarHostState produce it, and t(false) then closes the
                // a0(-492369756) bracket.
                impl.a0(-492369756)
                val remembered = impl.E()
                val snackbarValue = if (remembered == kc.d_2.k) ComposeOutlines.rememberSnackbarHostState(impl) else remembered
                impl.t(false)
                val snackbarHostState = snackbarValue as e2_2
                impl.a0(-1614864554)
                // Same lookup and failure rule as kind 12, here resolving OnboardGenresViewModel.
                val owner: androidx.lifecycle.a1_2 = x3.a_2.a(impl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras: w3.c_2 = e6.a_2.o0(owner, impl)
                val scope = impl.l(rl.a_2.b) as cm.b_2
                val resolved: androidx.lifecycle.v0_2 = rc.e_2.h2(OnboardGenresViewModel::class, owner.i(), null,
                        extras, scope, null)
                impl.t(false)
                val viewModel = resolved as OnboardGenresViewModel
                // Three states are read from the view model's genres, selectedGenres and
                // isLoading, in that order; all three go, together with the view model, into the
                // kind-8 ContentLambda.
                val genresState: h0.h1_2 = rc.e_2.b1(viewModel.genres, impl)
                val selectedState: h0.h1_2 = rc.e_2.b1(viewModel.selectedGenres, impl)
                val loadingState: h0.h1_2 = rc.e_2.b1(viewModel.isLoading, impl)
                // rc.e_2.e receives several arguments: a modifier from d_2.e with 1.0f, the static
                // top bar and the snackbar host state. It also gets the content lambda wrapped by
                // s9.a_2.J under key 2014284721, and the constant flags 1769526 and 28 are passed
                // through unchanged.
                rc.e_2.e(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), OnboardGenresComposables.topBar,
                        0.0f, 0.0f, false, snackbarHostState,
                        s9.a_2.J(impl, 2014284721, ContentLambda(genresState, viewModel, selectedState, loadingState, 8)),
                        impl, 1769526, 28)
                // Resources come from the value read with impl.l(n0_2.b); the cast throws if that
                // value is not a Context.
                val resources: Resources = (impl.l(androidx.compose.ui.platform.n0_2.b) as Context).resources
                // The view model is the first argument of g3_2.d. captured must be a Function0,
                // but because of erasure only that part of the cast is checked at runtime, not the
                // Unit result type.
                @Suppress("UNCHECKED_CAST")
                g3_2.d(viewModel, OnboardGenresEffect(viewModel, captured as Function0<Unit>, resources,
                        snackbarHostState, null), impl, 72)
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return
            }
        }
    }

    /**
     * Returns a packed offset for the given size. Kind 0 uses only the value f2.i_2.b reads from
     * size and puts 0 in the other position. Kind 1 hands the whole computation to the captured
     * alignment. Any other kind takes the upper 32 bits of size (size shr 32) and puts 0 in the
     * second position.
     */
    fun alignmentOffset(size: Long, layoutDirection: f2.j_2): Long {
        when (kind) {
            0 -> {
                val alignment = captured as t0.b_2
                // With captured a = -1, 0 or 1 and height 100, (1 + a) * (100 / 2.0f) gives 0, 50
                // or 100 before x0 is applied; subtracting 0 leaves height unchanged.
                val height = f2.i_2.b(size)
                return com.google.android.gms.internal.measurement.l3_2.f(0,
                        zd.y_2.x0((1 + (alignment as t0.e_2).a) * ((height - 0) / 2.0f)))
            }
            // The captured alignment's a gets 0L as its first argument, the full size as its
            // second and the layout direction as its third.
            1 -> return (captured as t0.c_2 as t0.f_2).a(0L, size, layoutDirection)
            else -> return com.google.android.gms.internal.measurement.l3_2.f(
                    (captured as t0.a_2 as t0.d_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }

    /**
     * Entry point for every kind. Arguments are cast per branch, so a caller passing other types
     * gets a ClassCastException, and branches with no value to return give Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0–2 share this shape: p1's packed a and p2 go to alignmentOffset, whose
                // kind-specific branch decides the offset, and the result is wrapped in f2.g_2.
                val offset = alignmentOffset((p1 as f2.i_2).a, p2 as f2.j_2)
                return f2.g_2(offset)
            }
            1 -> {
                val offset = alignmentOffset((p1 as f2.i_2).a, p2 as f2.j_2)
                return f2.g_2(offset)
            }
            2 -> {
                val offset = alignmentOffset((p1 as f2.i_2).a, p2 as f2.j_2)
                return f2.g_2(offset)
            }
            3 -> {
                // The captured function maps the scope to a v.e_2, and that result's a field is
                // wrapped in a fresh v.e_2.
                val scope = p1 as v.q_2
                (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val span = ((captured as Function1<v.q_2, Any?>).invoke(scope) as v.e_2).a
                return v.e_2(span)
            }
            4 -> {
                // Merges the applied set p1 into the observer's pending AtomicReference with a
                // compare-and-set retry loop, so concurrent callers do not overwrite each other's
                // sets.
                val applied = p1 as Set<*>
                p2 as q0.i_2
                val observer = captured as q0.z_2
                while (true) {
                    val pending: AtomicReference<Any?> = observer.b
                    val old = pending.get()
                    // A null pending value means nothing is queued, so the applied set is stored
                    // as is. A pending Set is combined with the new one by passing arrayOf(old,
                    // applied) to Y. A pending List is combined through e1 with the X-wrapped
                    // applied set.
                    val updated: Collection<*> = if (old == null) {
                        applied
                    } else if (old is Set<*>) {
                        oc.a_2.Y(arrayOf(old, applied)) as Collection<*>
                    } else if (old is List<*>) {
                        gd.q_2.e1(oc.a_2.X(applied) as Iterable<*>, old as Collection<*>)
                    } else {
                        c3.i_2.T("Unexpected notification")
                    }
                    // The inner loop retries compareAndSet while the reference still holds old,
                    // and drops back to the outer loop to recompute updated once it holds anything
                    // else.
                    while (true) {
                        // Only the caller whose compareAndSet succeeds checks q0.z_2.a(observer)
                        // and, when it is true, passes p.i0_2(11, observer) to the observer's a.
                        if (pending.compareAndSet(old, updated)) {
                            if (q0.z_2.a(observer)) {
                                val notify = p.i0_2(11, observer)
                                observer.a.invoke(notify)
                            }
                            return Unit
                        }
                        // Another writer changed the pending set: rebuild it from the new value.
                        if (pending.get() !== old) {
                            break
                        }
                    }
                }
            }
            5 -> {
                // Fold step for a modifier chain. An element of type t0.h_2 is replaced by what
                // its factory d produces for the base modifier and the captured composer, after
                // g3_2.z is applied. Any other element is passed on unchanged. Either way the
                // result is appended to the accumulator with k.
                val acc = p1 as t0.n_2
                var element: t0.n_2 = p2 as t0.l_2
                if (element is t0.h_2) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.d as Function3<t0.n_2, h0.i_2, Int, Any?>
                    val modifier = t0.k_2.c
                    val composer = captured as h0.i_2
                    element = g3_2.z(composer, factory.invoke(modifier, composer, 0) as t0.n_2)
                }
                return acc.k(element)
            }
            6 -> {
                composeContent(p1 as h0.i_2, (p2 as Number).toInt())
                return Unit
            }
            7 -> {
                val factory = p1 as z1.s_2
                val platformTextInput = p2 as z1.u_2
                val view = captured as AndroidComposeView
                val textInputService = z1.g0_2(view, platformTextInput)
                val inputAdapter = z1.d0_2(textInputService)
                return z1.a_2(inputAdapter, textInputService)
            }
            8 -> {
                composeContent(p1 as h0.i_2, (p2 as Number).toInt())
                return Unit
            }
            9 -> {
                // Prepend is checked before append, and the two checks are independent. For each,
                // rc.e_2.o2 compares the captured hint with that side's stored a, and only on true
                // is a replaced and b.f called, so a hint can update one side, both or neither.
                val prependHint = p1 as d4.g0_2
                val appendHint = p2 as d4.g0_2
                val hint = captured as w3_2
                if (rc.e_2.o2(hint, prependHint.a, d4.p0_2.PREPEND)) {
                    prependHint.a = hint
                    prependHint.b.f(hint)
                }
                if (rc.e_2.o2(hint, appendHint.a, d4.p0_2.APPEND)) {
                    appendHint.a = hint
                    appendHint.b.f(hint)
                }
                return Unit
            }
            10 -> {
                // Fold step comparing an emitting context with the collector's: count is the tally
                // so far, and captured's e.m0(key) looks up the collector's element for the same
                // key.
                val count = (p1 as Number).toInt()
                val element = p2 as jd.f_2
                val key = element.key
                val collectElement = (captured as de.y_2).e.m0(key)
                // For this key the walk climbs from the emitting job through its parents, passing
                // over ee.r_2 instances. It stops at the collector's job or at the first job of
                // another type, and any stop other than the collector's job throws.
                if (key === jb.a_2.E) {
                    val collectJob = collectElement as zd.z0_2?
                    var emissionParent: zd.z0_2? = null
                    var job = element as zd.z0_2?
                    while (job != null) {
                        if (job === collectJob || job !is ee.r_2) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A matching job adds 1 only when the collector has a job; with none, a walk
                    // that ends at null matches, and count is returned unchanged.
                    return if (collectJob != null) count + 1 else count
                }
                // Every other key must map to the identical instance in both contexts: a match
                // turns count 2 into 3, and a mismatch returns Int.MIN_VALUE.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
            11 -> {
                p1 as cm.b_2
                p2 as zl.a_2
                // The result is built only from constants and fresh empty collections; nothing is
                // read from p1 or p2.
                val excluder = uc.f_2.c
                val longSerializationPolicy: sc.t_2 = sc.v_2.DEFAULT
                val fieldNamingStrategy: sc.a_2 = sc.h_2.IDENTITY
                val instanceCreators = HashMap<Any?, Any?>()
                val factories = ArrayList<Any?>()
                val hierarchyFactories = ArrayList<Any?>()
                val objectToNumberStrategy: sc.w_2 = sc.a0_2.DOUBLE
                val numberToNumberStrategy: sc.x_2 = sc.a0_2.LAZILY_PARSED_NUMBER
                val reflectionFilters = LinkedList<Any?>()
                val size = factories.size
                // capacity is the hierarchy count plus the factory count plus 3. With both lists
                // empty here that is 0 + 0 + 3 = 3, and allFactories ends up empty.
                val capacity = hierarchyFactories.size + size + 3
                val allFactories = ArrayList<Any?>(capacity)
                allFactories.addAll(factories)
                // Each list is reversed on its own before they are joined, so plain factories come
                // first and each group is in reverse registration order.
                Collections.reverse(allFactories)
                val reversedHierarchyFactories = ArrayList<Any?>(hierarchyFactories)
                Collections.reverse(reversedHierarchyFactories)
                allFactories.addAll(reversedHierarchyFactories)
                val sqlTypesSupported = yc.e_2.a
                val creators = HashMap<Any?, Any?>(instanceCreators)
                ArrayList<Any?>(factories)
                ArrayList<Any?>(hierarchyFactories)
                val filters = ArrayList<Any?>(reflectionFilters)
                // The three Boolean positions get false, true, true, and the copies creators and
                // filters are passed instead of the original collections.
                return sc.n_2(excluder, fieldNamingStrategy, creators, false, true, true, longSerializationPolicy,
                        allFactories, objectToNumberStrategy, numberToNumberStrategy, filters)
            }
            12 -> {
                composeContent(p1 as h0.i_2, (p2 as Number).toInt())
                return Unit
            }
            13 -> {
                p1 as cm.b_2
                p2 as zl.a_2
                // The language comes from the captured HitterApp through rc.e_2.B1.
                // lowercase(Locale.ROOT) makes the result independent of the device locale, so a
                // code such as "EN" always becomes "en".
                val language: AppLanguage = rc.e_2.B1(captured as HitterApp)
                val code = language.code.lowercase(Locale.ROOT)
                return LanguageCode(code)
            }
            14 -> {
                composeContent(p1 as h0.i_2, (p2 as Number).toInt())
                return Unit
            }
            15 -> {
                // The pointer change's a() is called first. x0.c_2.c is then applied to the packed
                // drag amount, and that single value goes to d on captured, which must be both an
                // h0.e1_2 and a w2_2.
                val change = p1 as i1.t_2
                val dragAmount = (p2 as x0.c_2).a
                change.a()
                val dragY = x0.c_2.c(dragAmount)
                (captured as h0.e1_2 as w2_2).d(dragY)
                return Unit
            }
            16 -> {
                composeContent(p1 as h0.i_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // Any kind below 0 or above 16 lands here and runs composeContent's default
                // branch, the genre onboarding content with its captured Function0.
                composeContent(p1 as h0.i_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
