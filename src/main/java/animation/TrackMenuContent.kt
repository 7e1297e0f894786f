/*
 * Emits one of three composable pieces chosen by type, reading the same four stored values
 * differently in each. Type 0 returns a modifier built from LocalIndication and an interaction
 * source taken from E or newly made; type 1 builds an add, rename and delete menu in a RowScope;
 * any other type shows a context item titled from R.string.create_new_playlist with an icon chosen
 * by isPremium. Types 1 and above may return early before building anything, and each h1 call
 * under N0 is matched by a g1 call under N0 before its branch returns.
 */
package animation

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import app.compose.lambda.B
import app.compose.lambda.E
import app.compose.lambda.V
import app.compose.lambda.a0
import app.compose.lambda.f
import app.compose.lambda.l
import app.compose.lambda.t
import app.model.Track
import app.ui.actions.Action
import app.ui.actions.ActionsGroup
import com.google.android.gms.internal.measurement.l3_2
import kz.brivarix.music.R
import theme.backgroundColor
import theme.selectedColor
import track.playlist.PlaylistActionLambda

/**
 * onRename and onDelete are untyped because each branch casts them differently: String? and Role?
 * in type 0, () -> Unit in type 1, Function1 and Track in the last branch.
 */
class TrackMenuContent(
    val isPremium: Boolean,
    val onRename: Any?,
    val onDelete: Any?,
    val onAddToPlaylist: () -> Unit,
    val type: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes type 1 and takes onAddToPlaylist before onRename, the reverse of the primary order.
     */
    constructor(
        isPremium: Boolean,
        onAddToPlaylist: () -> Unit,
        onRename: () -> Unit,
        onDelete: () -> Unit
    ) : this(isPremium, onRename, onDelete, onAddToPlaylist, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (type) {
            0 -> {
                val composerImpl = composer as h0.y_2
                // This a0 is closed by the final t(false), after the inner a0/t pair around E.
                composerImpl.a0(-756081143)
                if (c3.i_2.N0()) {
                    c3.i_2.h1(-756081143, "androidx.compose.foundation.clickable.<anonymous> (Clickable.kt:97)")
                }
                val indication = composerImpl.l(LocalIndication) as Indication
                composerImpl.a0(-492369756)
                val remembered = composerImpl.E()
                // Only the kc.d_2.k marker from E leads to a new source from o.a_2.n; any other
                // value is reused.
                val interactionSource = if (remembered == kc.d_2.k) o.a_2.n(composerImpl) else remembered
                composerImpl.t(false)
                val result = androidx.compose.foundation.a_2.h(
                    t0.k_2.c,
                    interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource,
                    indication,
                    isPremium,
                    onRename as String?,
                    onDelete as androidx.compose.ui.semantics.Role?,
                    onAddToPlaylist
                )
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                composerImpl.t(false)
                return result
            }
            1 -> {
                val scope = receiver as androidx.compose.foundation.layout.RowScope
                val composerImpl = composer as h0.y_2
                var dirty = (changed as Number).toInt()
                // If the 0xe bits are clear, 4 is added when f(scope) is true and 2 otherwise, so
                // 0 becomes 4 or 2.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composerImpl.f(scope)) 4 else 2
                }
                // Returns early only when the 0x5b bits equal 18 and B() is true; dirty 4 masks to
                // 0, so the menu is built.
                if ((dirty and 0x5b) == 18 && composerImpl.B()) {
                    composerImpl.V()
                    return Unit
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        287823606,
                        "kz.example.playlists.screen.ScreenMenu.<anonymous> (PlaylistDetailsScreen.kt:349)"
                    )
                }
                // Each Action gets a label from Y and a painter from W; with isPremium true the
                // add action uses the plain icon and selectedColor, otherwise the premium icon and
                // backgroundColor.
                val callback = listOf(
                    Action(
                        ig.l0_2.Y(R.string.menu_add_to_playlist, composerImpl),
                        if (isPremium) {
                            // Each icon branch has its own a0 key closed by t(false), so the two
                            // branches never share a key.
                            composerImpl.a0(-21568002)
                            val icon = l3_2.W(R.drawable.icon_add_track_24px, composerImpl, 0)
                            composerImpl.t(false)
                            icon
                        } else {
                            composerImpl.a0(-21567926)
                            val icon = l3_2.W(R.drawable.icon_add_track_premium_24px, composerImpl, 0)
                            composerImpl.t(false)
                            icon
                        },
                        if (isPremium) {
                            selectedColor
                        } else {
                            backgroundColor
                        },
                        onAddToPlaylist
                    ),
                    Action(
                        ig.l0_2.Y(R.string.menu_change_name, composerImpl),
                        l3_2.W(R.drawable.icon_edit_24px, composerImpl, 0),
                        onRename as () -> Unit
                    ),
                    Action(
                        ig.l0_2.Y(R.string.menu_delete_playlist, composerImpl),
                        l3_2.W(R.drawable.icon_trash_24px, composerImpl, 0),
                        onDelete as () -> Unit
                    )
                )
                val threeDotsCallback = listOf(ActionsGroup(callback))
                // Only the 0xe bits of dirty pass on, joined with 0x200: dirty 4 gives 0x204, that
                // is 516.
                app.player.compose.ScreenComposables.threeDotsMenu(scope, null, threeDotsCallback, composerImpl, (dirty and 0xe) or 0x200, 1)
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return Unit
            }
            else -> {
                val composerImpl = composer as h0.y_2
                val dirty = (changed as Number).toInt()
                // 0x51 keeps bits 1, 16 and 64; an early return needs bit 16 alone among them and
                // B() true.
                if ((dirty and 0x51) == 16 && composerImpl.B()) {
                    composerImpl.V()
                    return Unit
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        -1168843773,
                        "kz.example.track.screen.AddTrackToPlaylistBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrackContextMenuBottomSheet.kt:323)"
                    )
                }
                val modifier = androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.a_2.q(t0.k_2.c, 16f)
                )
                val title = ig.l0_2.Y(R.string.create_new_playlist, composerImpl)
                val buttonText = ig.l0_2.Y(R.string.create, composerImpl)
                val icon: androidx.compose.ui.graphics.painter.Painter
                // Same premium choice as type 1: isPremium true picks the plain plus icon, false
                // the premium variant, each under its own a0 key.
                if (isPremium) {
                    composerImpl.a0(-341365422)
                    icon = l3_2.W(R.drawable.icon_plus2_24px, composerImpl, 0)
                    composerImpl.t(false)
                } else {
                    composerImpl.a0(-341365345)
                    icon = l3_2.W(R.drawable.icon_plus_premium_24px, composerImpl, 0)
                    composerImpl.t(false)
                }
                // PlaylistActionLambda gets type 1, with onRename cast to Function1 and onDelete
                // to Track, which is what PagingTransformLambda stores when it builds this object
                // with type 2.
                widgets.ContextMenuSheet.contextItem(
                    modifier, title, null, null, true, 0L, 0L, 0L, null, null, buttonText, icon, false,
                    PlaylistActionLambda(1, onAddToPlaylist, onRename as Function1<*, *>, onDelete as Track, isPremium),
                    composerImpl, 24582, 64, 5100
                )
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return Unit
            }
        }
    }
}
