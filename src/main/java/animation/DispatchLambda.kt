package animation

import android.view.View

import d0.j3_2

import androidx.compose.runtime.State as l3_2

import java.security.cert.X509Certificate
import java.util.ArrayList

// Merged lambda class: caseIndex selects which body runs.
class DispatchLambda : kotlin.jvm.internal.Lambda<Any?>, () -> Any? {
    /**
     * Which capture holds which value depends on the constructor, so every case must read its
     * fields in the order its constructor wrote them.
     */
    val caseIndex: Int
    val captureA: Any?
    val captureB: Any?
    val captureC: Any?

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

    constructor(
        first: Any?,
        second: Any?,
        state: l3_2,
        index: Int
    ) : super(0) {
        caseIndex = index
        // Here first goes to captureB and state goes to captureA.
        captureB = first
        captureC = second
        captureA = state
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        index: Int
    ) : super(0) {
        caseIndex = index
        // Here second goes to captureA, unlike the other three-argument constructor.
        captureB = first
        captureA = second
        captureC = third
    }

    fun runSideEffect() {
        when (caseIndex) {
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
                (captureA as androidx.paging.compose.LazyPagingItems).f()
                (captureC as androidx.paging.compose.LazyPagingItems).f()
            }

            7 -> {
                val flag = captureC as androidx.compose.runtime.MutableState
                val a = rf.s_2.a
                flag.setValue(false)
                (captureA as androidx.compose.runtime.MutableState).setValue(false)
                (captureB as (String, String) -> Any?).invoke("playlist.id", "playlist.title")
            }

            8 -> {
                val owner = captureB as kj.g0_2
                val tracks = captureA as androidx.paging.compose.LazyPagingItems
                val playlistId = captureC as String
                // Only the first track is used, and only when it is non-null.
                if (tracks.d().isNotEmpty()) {
                    val track = tracks.d()[0] as og.k0_2?
                    if (track != null) {
                        val trackList = tracks.d().c
                        bj.s_2.e(owner.e, track.a, trackList, true, 4)
                        val a = ff.b_2.a
                        val trackInfo = track.p
                        val trackId = track.a
                        e6.a_2.P0(null, track.c, trackInfo, null, null, null, null, trackId, null, playlistId, null, 1401)
                    }
                }
            }

            9 -> {
                val state = captureA as l3_2
                // The string callback runs only when the state holds exactly true; false or null
                // runs captureC instead.
                if ((state.getValue() as Boolean?) == true) (captureB as (String) -> Any?).invoke("it.playlist.id")
                else (captureC as () -> Any?).invoke()
            }

            11 -> {
                val owner = captureB as kj.g0_2
                val tracks = captureA as androidx.paging.compose.LazyPagingItems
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
        }
    }

    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val offset = (((captureA as l3_2).getValue() as (f2.b_2) -> Any?).invoke(captureB as f2.b_2) as x0.c_2).a
                val l3_: l3_2 = captureC as androidx.compose.runtime.MutableState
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
                (captureC as androidx.compose.runtime.MutableState).getValue() as t1.b0_2,
                (captureA as androidx.compose.runtime.MutableState).getValue() as t1.b0_2,
                ((captureB as p.d_2).d() as Number).toFloat()
            )

            3 -> j3_2(
                captureB,
                captureA as p.m_2,
                captureC as (Any?) -> Any?
            )

            14 -> computeResult()

            // These cases run only for their effect and return Unit. Case 13 reaches the else
            // branch of runSideEffect.
            4, 5, 6, 7, 8, 9, 11, 12, 13 -> {
                runSideEffect()
                Unit
            }

            else -> computeResult()
        }
    }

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
}
