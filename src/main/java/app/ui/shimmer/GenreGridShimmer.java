/*
 * Composable placeholder cell for a genre grid. Its modifier, shape and padding are resolved from
 * the $changed and $default bitmasks, which also let the whole body be skipped. When the body
 * runs, it builds a centered box from the modifier and padding, hands the shape to the box's first
 * child, and adds a horizontally centered column with a 0.7-fraction child and a gap sized by
 * spacing. Both layouts use the same open, node and update sequence, which is closed in reverse at
 * the end.
 */
package app.ui.shimmer;

import c1.g0_2;
import c1.h0_2;

import androidx.compose.runtime.Composer;
import app.compose.lambda.ComposerImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import l1.MeasurePolicy;

import app.layout.Arrangement;
import app.layout.r0_2;
import app.layout.s_2;
import app.layout.z_2;

import t0.Alignment;
import androidx.compose.ui.Modifier;
import t0.k_2;

import androidx.compose.ui.graphics.Shape;

public abstract class GenreGridShimmer {

    public static final float spacing = 14f;

    /**
     * $changed holds three bits per parameter from bit 1 upward (masks 0xe, 0x70 and 0x380 for
     * modifier, shape and padding), and $default holds one bit each (1, 2 and 4); a set default
     * bit means the argument is replaced in the body.
     */
    public static final void GenreGridShimmerCell(final Modifier modifier, final Shape shape, final r0_2 padding, Composer composer, final int $changed, final int $default) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(467827570);

        // Each parameter either takes its default or is checked against the previous composition.
        int defaultModifier = $default & 1;
        int dirty;
        Modifier modifier2;
        if (defaultModifier != 0) {
            // Marking a defaulted slot with 6 leaves bit 1 set after the 0x2db mask, the same as
            // an unchanged argument, so a default never blocks skipping.
            dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            // When the caller sent no bits for this slot, f's result picks 4 or 2; only 2 keeps
            // the slot eligible for skipping, because bit 2 falls outside the 0x2db mask and bit 1
            // stays clear.
            dirty = (composerImpl.f(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            dirty = $changed;
        }
        int defaultShape = $default & 2;
        Shape shape2;
        if (defaultShape != 0) {
            // Shape uses the next three bits, so the same pattern moves left by three: 0x30 for a
            // default, 32 or 16 from f.
            dirty |= 0x30;
            shape2 = shape;
        } else if (($changed & 0x70) == 0) {
            shape2 = shape;
            dirty |= composerImpl.f(shape) ? 32 : 16;
        } else {
            shape2 = shape;
        }
        int defaultPadding = $default & 4;
        r0_2 padding2;
        if (defaultPadding != 0) {
            dirty |= 0x180;
            padding2 = padding;
        } else if (($changed & 0x380) == 0) {
            padding2 = padding;
            dirty |= composerImpl.f(padding) ? 256 : 128;
        } else {
            padding2 = padding;
        }

        // Worked skip test: with all three defaulted and $changed 0, dirty is 0x1B6 = 438, and 438
        // & 0x2db = 146, so V() runs if B() is true; a modifier for which f returns true sets 4
        // instead of 2, the masked value drops to 144 and the body runs.
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.V();
        } else {
            k_2 companion = k_2.c;
            // Defaults are filled in only after the skip test, so a skipped call keeps the raw
            // arguments, and those raw values are what the restart scope captures in that case.
            if (defaultModifier != 0) {
                modifier2 = companion;
            }
            if (defaultShape != 0) {
                shape2 = uh.h_2.a;
            }
            if (defaultPadding != 0) {
                // The default padding passes 8 as each of the four constructor values of r0_2.
                float inset = 8;
                padding2 = new r0_2(inset, inset, inset, inset);
            }

            if (c3.i_2.N0()) {
                c3.i_2.h1(467827570, "kz.brivarix.hitter_uikit.widgets.shimmers.GenreGridShimmerCell (GenreGridCellShimmer.kt:27)");
            }

            // Outer box holding the shimmer background and the caption column.
            Modifier boxModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.a_2.p(modifier2, padding2));
            Alignment center = jb.a_2.o;
            composerImpl.a0(733328855);
            MeasurePolicy measurePolicy = s_2.c(center, false, composerImpl, 6);
            composerImpl.a0(-1323940314);
            int compositeKeyHash = s9.a_2.a0(composerImpl);
            CompositionLocalMap localMap = composerImpl.o();
            g0_2 nodeFactory = n1.g_2.b;
            o0.c_2 materializer = androidx.compose.ui.layout.a_2.n(boxModifier);
            boolean validApplier = composerImpl.b instanceof androidx.compose.runtime.Applier;
            // If the applier is not an androidx.compose.runtime.Applier, i0 runs, and throw null then raises a
            // NullPointerException. The column check below reuses this same result.
            if (!validApplier) {
                s9.a_2.i0();
                throw null;
            }

            composerImpl.d0();
            // N decides between creating a node through nodeFactory and calling o0; the column
            // repeats this same branch with the same factory.
            if (composerImpl.N) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }

            h0_2 setMeasurePolicy = n1.g_2.f;
            c3.i_2.d1(composerImpl, measurePolicy, setMeasurePolicy);
            h0_2 setLocalMap = n1.g_2.e;
            c3.i_2.d1(composerImpl, localMap, setLocalMap);
            h0_2 setCompositeKeyHash = n1.g_2.i;
            if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), compositeKeyHash)) {
                o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }

            o.a_2.q(0, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);

            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // dirty << 3 & 0x380 moves shape's bits (0x70) into the slot of S's third argument,
            // which is shape2; for example, a defaulted shape's 0x30 becomes 0x180.
            rc.e_2.S(boxScope.b(), 0L, shape2, composerImpl, dirty << 3 & 0x380, 2);

            // Caption column aligned inside the box.
            Modifier columnModifier = boxScope.a(androidx.compose.foundation.layout.d_2.g(companion, 1.0F), jb.a_2.r);
            t0.d_2 centerHorizontally = jb.a_2.x;
            composerImpl.a0(-483455358);
            MeasurePolicy columnMeasurePolicy = z_2.a(Arrangement.c, centerHorizontally, composerImpl, 48);
            composerImpl.a0(-1323940314);
            int columnKeyHash = s9.a_2.a0(composerImpl);
            CompositionLocalMap columnLocalMap = composerImpl.o();
            o0.c_2 columnMaterializer = androidx.compose.ui.layout.a_2.n(columnModifier);
            if (!validApplier) {
                s9.a_2.i0();
                throw null;
            }

            composerImpl.d0();
            if (composerImpl.N) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }

            c3.i_2.d1(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            c3.i_2.d1(composerImpl, columnLocalMap, setLocalMap);
            if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), columnKeyHash)) {
                o.a_2.p(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }

            o.a_2.q(0, columnMaterializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);

            rc.e_2.g0(androidx.compose.foundation.layout.d_2.g(companion, 0.7F), kh.h_2.d, 0, 0L, null, composerImpl, 54, 28);

            androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.d_2.i(companion, spacing),
                    composerImpl,
                    6
            );

            // Two runs of false, true, false, false, one per layout, close the column first and
            // then the box, in reverse of the order they were opened.
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);

            if (c3.i_2.N0()) {
                c3.i_2.g1();
            }
        }

        // This runs on both paths; if v() returns a scope, its d gets a w.n_2 holding modifier2,
        // shape2 and padding2 with the original $changed and $default and the constant 11.
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new w.n_2(modifier2, shape2, padding2, $changed, $default, 11);
        }
    }

}
