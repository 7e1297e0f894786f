/*
 * Builds the downloaded-tracks screen body, or re-invokes DownloadedScreen, depending on the
 * variant chosen by the constructor. The body reads a snackbar host state, a remembered (false,
 * null) pair and three view models: SyncViewModel, TrackViewModel and PlayerViewModel. It then
 * collects the track UI state and the syncing flow. All of these, plus the callbacks given at
 * construction, go into one DownloadedContent lambda that ContextMenuSheet.show renders. The calls
 * through composerImpl are paired: each a0 is matched by a t(false) before the next value is read.
 */
package app.compose

import app.textfield.j1_2
import app.hitter.sync.SyncViewModel
import app.player.PlayerViewModel
import app.player.TrackViewModel
import androidx.compose.material3.SnackbarHostState as e2_2
import app.compose.runtime.MutableObservableState as h1_2
import app.compose.DownloadedScreen as DownloadedScreenKt
import app.compose.lambda.a0
import app.compose.lambda.t
import app.compose.lambda.E
import app.compose.lambda.l
import app.compose.lambda.m0
import app.compose.lambda.B
import app.compose.lambda.V
import app.compose.lambda.y_2

class DownloadedScreenContent private constructor(
    private val variant: Int,
    private val itemHandler: Function1<*, *>,
    private val primaryAction: Function0<*>,
    private val changedFlags: Int,
    private val itemContent: Function2<*, *, *>,
    private val secondaryAction: Function0<*>,
) : Function2<h0.i_2, Int, Unit> {

    /**
     * Selects variant 0, so invoke goes to showContent. It differs from the other public
     * constructor only in taking changedFlags third instead of last.
     */
    constructor(
        itemHandler: Function1<*, *>,
        primaryAction: Function0<*>,
        changedFlags: Int,
        itemContent: Function2<*, *, *>,
        secondaryAction: Function0<*>,
    ) : this(0, itemHandler, primaryAction, changedFlags, itemContent, secondaryAction)

    /**
     * Selects variant 1, so invoke goes to restartScreen with the same stored callbacks and flags.
     */
    constructor(
        itemHandler: Function1<*, *>,
        primaryAction: Function0<*>,
        itemContent: Function2<*, *, *>,
        secondaryAction: Function0<*>,
        changedFlags: Int,
    ) : this(1, itemHandler, primaryAction, changedFlags, itemContent, secondaryAction)

    override fun invoke(composer: h0.i_2, changed: Int) {
        when (variant) {
            0 -> showContent(composer, changed)
            else -> restartScreen(composer)
        }
    }

    private fun showContent(composer: h0.i_2, changed: Int) {
        // Masks bits 0, 1 and 3 of changed. For example, 2 and 6 both give 2 and reach the B()
        // check, while 3 gives 3 and always renders.
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as y_2
            if (skippingComposer.B()) {
                skippingComposer.V()
                return
            }
        }
        // h1 at entry and g1 at exit are each called only when N0() returns true, so the two
        // checks must stay matched.
        if (c3.i_2.N0()) {
            c3.i_2.h1(720423254, "kz.brivarix.downloaded.screen.DownloadedScreen.<anonymous> (DownloadedScreen.kt:81)")
        }
        val composerImpl = composer as y_2
        composerImpl.a0(-492369756)
        val cachedHostState = composerImpl.E()
        val empty = kc.d_2.k
        // A result identical to the kc.d_2.k sentinel means nothing is cached yet, so o.a_2.f
        // builds the host state; any other object is reused as is.
        val hostState = if (cachedHostState === empty) o.a_2.f(composerImpl) else cachedHostState
        composerImpl.t(false)
        val snackbarHostState = hostState as e2_2

        composerImpl.a0(-1614864554)
        // The same lookup is repeated for each view model. A missing owner throws
        // IllegalStateException with this message. Otherwise the owner's viewModelStore, its
        // extras and the cm.b_2 scope read through koinScopeLocal are passed to rc.e_2.h2.
        val syncStoreOwner = checkNotNull(x3.a_2.a(composerImpl)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val syncExtras = e6.a_2.o0(syncStoreOwner, composerImpl)
        val koinScopeLocal = rl.a_2.b
        val syncScope = composerImpl.l(koinScopeLocal) as cm.b_2
        val syncInstance = rc.e_2.h2(SyncViewModel::class, syncStoreOwner.viewModelStore, null, syncExtras, syncScope, null)
        composerImpl.t(false)
        val syncViewModel = syncInstance as SyncViewModel

        // Remembered state holding a (flag, value) pair, created once per composition
        composerImpl.a0(-492369756)
        var pairState: Any? = composerImpl.E()
        if (pairState === empty) {
            pairState = jvminternal.k_2.o1(Pair(false, null))
            composerImpl.m0(pairState)
        }
        composerImpl.t(false)
        val playing = pairState as h1_2

        composerImpl.a0(-1614864554)
        val trackStoreOwner = checkNotNull(x3.a_2.a(composerImpl)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val trackExtras = e6.a_2.o0(trackStoreOwner, composerImpl)
        val trackScope = composerImpl.l(koinScopeLocal) as cm.b_2
        val trackInstance = rc.e_2.h2(TrackViewModel::class, trackStoreOwner.viewModelStore, null, trackExtras, trackScope, null)
        composerImpl.t(false)
        // uiState and syncing are both collected here, with false as the initial syncing value.
        // Both results go into DownloadedContent instead of being read in this method.
        val collectAsState = jvminternal.k_2.F0((trackInstance as TrackViewModel).uiState, composerImpl)
        val collectAsState2 = rc.e_2.a1(syncViewModel.syncing, false, composerImpl, 56)

        composerImpl.a0(-1614864554)
        val playerStoreOwner = checkNotNull(x3.a_2.a(composerImpl)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val playerExtras = e6.a_2.o0(playerStoreOwner, composerImpl)
        val playerScope = composerImpl.l(koinScopeLocal) as cm.b_2
        val playerInstance = rc.e_2.h2(PlayerViewModel::class, playerStoreOwner.viewModelStore, null, playerExtras, playerScope, null)
        composerImpl.t(false)
        val playerViewModel = playerInstance as PlayerViewModel
        // controls is read from state.value once per run of showContent. isShuffle is a snapshot
        // of it at that moment and is passed separately.
        val controls = playerViewModel.state.value.controls
        val isShuffle = controls.isShuffle
        b9.ContextMenuSheet.show(
            snackbarHostState,
            androidx.compose.foundation.layout.d_2.e(t0.k_2.c, 1.0f),
            0L,
            0L,
            null,
            s9.a_2.J(
                composerImpl,
                -138629881,
                DownloadedContent(
                    syncViewModel, snackbarHostState, controls, playing, isShuffle, collectAsState2,
                    itemHandler, primaryAction, changedFlags, itemContent, secondaryAction, collectAsState, playerViewModel
                )
            ),
            composerImpl,
            196662,
            28
        )
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }

    // Re-invokes the screen composable when its scope is recomposed
    private fun restartScreen(composer: h0.i_2) {
        // ORing with 1 sets the low bit of the forwarded flags, e.g. 4 becomes 5, before j1_2.g0
        // transforms them.
        DownloadedScreenKt.DownloadedScreen(itemHandler, primaryAction, itemContent, secondaryAction, composer, j1_2.g0(changedFlags or 1))
    }

}
