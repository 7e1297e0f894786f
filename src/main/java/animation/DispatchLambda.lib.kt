package animation

import android.view.View

import d0.j3_2

import java.security.cert.X509Certificate
import java.util.ArrayList

/**
 * The kinds of DispatchLambda that stay out of the build (build-excludes.txt), moved here from
 * DispatchLambda.kt with their lines unchanged. Copies of library internals written over minified
 * library names that exist nowhere in the tree, so no suppression of Kotlin's internal check lets
 * them compile: Compose foundation's lazy list item provider (1, and the constructor that builds it:
 * u.i_2, u.d0_2, u.n_2, w.k0_2, vd.d_2) and bring-into-view node (2: x.l_2, l1.t_2, r.e_2),
 * ui-geometry's packed Offset (0, the magnifier's centre: x0.c_2, ig.l0_2.K), material3's internal
 * swipeable state (3: d0.j3_2, p.m_2), customview's private pooling-container holder (4:
 * androidx.compose.ui.platform.a_2 and j2_2, j.f_2, wb.d1_2), constraintlayout-compose's internal
 * ConstrainScope task list (5: i2.w_2, i2.r_2, i2.n_2, l1.j0_2), and OkHttp's internal
 * CertificatePinner.certificateChainCleaner (14 and the last branch, the pinned chain check: yk.g_2,
 * yk.q_2, yk.a_2, gd.n_2). Kinds 6, 10, 11, 12 and 13 are app or UI actions that nothing in the
 * project creates, over holders that exist nowhere in the tree (se.h_2, p.d_2, ig.l0_2.L, lg.t_2,
 * qi.f_2, b9.r_2.c1, oj.a_2, ok.s_2, ok.p_2, hh.m_2, nk.g_2).
 */

    constructor(
        contentState: h0.n0_2,
        lazyState: u.d0_2,
        itemScope: androidx.compose.foundation.lazy.a_2
    ) : super(0) {
        // This constructor always selects case 1.
        caseIndex = 1
        captureA = contentState
        captureB = lazyState
        captureC = itemScope
    }

    // runSideEffect
            4 -> {
                val view: View = captureB as androidx.compose.ui.platform.a_2
                view.removeOnAttachStateChangeListener(captureA as j.f_2)
                val listener = captureC as androidx.compose.ui.platform.j2_2
                wb.d1_2.g(view).a.remove(listener)
            }

            5 -> {
                val list = captureB as List<*>
                val state = captureA as i2.w_2
                val target = captureC as i2.r_2
                var index = 0
                val lastIndex = list.size - 1
                // An empty list returns at once.
                if (lastIndex < 0) return
                while (true) {
                    val nextIndex = index + 1
                    val data = (list[index] as l1.j0_2).a()
                    val entry = if (data is i2.n_2) data else null
                    if (entry != null) {
                        val builder = i2.f_2(entry.a.a)
                        entry.b.invoke(builder)
                        for (action in builder.b as ArrayList<(i2.w_2) -> Any?>) action.invoke(state)
                    }
                    // One item is added per list element, and it is null when the element's data
                    // is not i2.n_2.
                    target.f.add(entry)
                    if (nextIndex > lastIndex) break
                    index = nextIndex
                }
            }

            6 -> {
                (captureB as se.h_2).d()
                (captureA as e4.d_2).f()
                (captureC as e4.d_2).f()
            }

            11 -> {
                val owner = captureB as kj.g0_2
                val tracks = captureA as e4.d_2
                val b1 = lg.t_2.b
                captureC as qi.f_2
                b9.r_2.c1(owner, tracks, "", b1)
                val track = gd.q_2.R0(tracks.d()) as og.k0_2?
                if (track != null) {
                    val a = ff.b_2.a
                    val trackInfo = track.p
                    val trackId = track.a
                    e6.a_2.P0(null, track.c, trackInfo, null, null, null, null, trackId, null, null, null, 1913)
                }
            }

            12 -> {
                (captureB as () -> Any?).invoke()
                (captureA as (Any?) -> Any?).invoke((captureC as oj.a_2).a.a)
            }

            else -> {
                val model = captureB as ok.s_2
                // A non-null id from model.F replaces the captured id.
                var targetId = captureA as String?
                val track = captureC as og.k0_2
                val current = model.F
                if (current != null) {
                    val a = current.a
                    if (a != null) targetId = a
                }
                // With no id from either source, model.u.k is called instead of the request.
                if (targetId != null) {
                    val repository = model.i
                    val trackId = track.a
                    val request = hh.m_2(repository, targetId, trackId, null)
                    val flow = zd.y_2.R(ce.l_2(request), zd.g0_2.b)
                    zd.y_2.c0(zd.y_2.i0(ok.p_2(model, null), flow), rc.e_2.H1(model))
                } else model.u.k(nk.g_2.a)
            }

    // invoke
            0 -> {
                val offset = (((captureA as l3_2).getValue() as (f2.b_2) -> Any?).invoke(captureB as f2.b_2) as x0.c_2).a
                val l3_: l3_2 = captureC as h0.h1_2
                // If either offset fails K, the result is x0.c_2.d.
                val l = if (ig.l0_2.K((l3_.getValue() as x0.c_2).a) && ig.l0_2.K(offset)) {
                    x0.c_2.f((l3_.getValue() as x0.c_2).a, offset)
                } else x0.c_2.d
                x0.c_2(l)
            }

            1 -> {
                val value = (captureA as l3_2).getValue() as u.i_2
                val d0_ = captureB as u.d0_2
                val k0_ = w.k0_2(d0_.a.f.getValue() as vd.d_2, value)
                u.n_2(d0_, value, captureC as androidx.compose.foundation.lazy.a_2, k0_)
            }

            2 -> {
                val node = captureB as x.l_2
                val bounds = x.l_2.I0(node, captureA as l1.t_2, captureC as () -> Any?)
                if (bounds != null) {
                    val requester = node.p as r.e_2
                    // A requester value of 0L is rejected with an exception.
                    if (f2.i_2.a(requester.l, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    bounds.f(x0.c_2.i(requester.s(requester.l, bounds)))
                } else null
            }

            10 -> ig.l0_2.L(
                (captureC as h0.h1_2).getValue() as t1.b0_2,
                (captureA as h0.h1_2).getValue() as t1.b0_2,
                ((captureB as p.d_2).d() as Number).toFloat()
            )

            3 -> j3_2(
                captureB,
                captureA as p.m_2,
                captureC as (Any?) -> Any?
            )

            14 -> computeResult()
            else -> computeResult()

    fun computeResult(): List<*> = when (caseIndex) {
        14 -> {
            val cleaner = (captureB as yk.g_2).b
            var list: List<*>? = null
            if (cleaner != null) {
                // When a cleaner is present its result is used; otherwise the captured list is
                // used unchanged.
                list = cleaner.b(captureC as String, captureA as List<*>)
            }
            val iterable = (list ?: (captureA as List<*>)) as Iterable<*>
            val certificates = ArrayList<X509Certificate>(gd.n_2.H0(iterable))
            // Any element that is not an X509Certificate throws ClassCastException.
            for (certificate in iterable) certificates.add(certificate as X509Certificate)
            certificates
        }

        else -> {
            // This branch throws if no cleaner is set.
            val cleaner = (captureB as yk.g_2).b!!
            val list = (captureA as yk.q_2).a()
            cleaner.b((captureC as yk.a_2).i.d, list)
        }
    }
