/*
 * Holds several unrelated one-argument bodies in one class, chosen by the switch value; each casts
 * the argument and the captured value to the types it needs. One kind copies constraint-frame
 * transforms onto a graphics layer, and three format collection elements, map entries and
 * substrings. Kind 16 prepares playback in the service scope. The rest either register navigation
 * routes or throw.
 */
package app.playback6

import android.support.v4.media.MediaMetadataCompat
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.TransformOrigin
import app.player.service.PreparePlayerTask
import androidx.constraintlayout.core.state.WidgetFrame as StyleValues
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kz.brivarix.player_service.media.services.MusicService
import playlists.navigation.NavArgumentLambdas
import navigation.route.DestinationBuilder
import navigation.route.RootGraphNavigator
import onboarding.OnboardingScreens
import playlists.navigation.AddToPlaylistScreen

// Each switch value selects one lambda body; captured is the value that body closes over.
class SwitchLambda(
    val switch: Int,
    val captured: Any
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Throws for every switch value, so kinds 6, 7 and 13 of invoke end in
     * IllegalArgumentException whatever cause is passed.
     */
    fun handleCompletion(cause: Throwable?) {
        when (switch) {
            else -> throw IllegalArgumentException("SwitchLambda kind $switch is left out of the build: see SwitchLambda.lib.kt")
        }
    }

    /**
     * Kind 17 registers the add-to-playlist route with one playlistId argument; any other kind
     * registers the two onboarding routes.
     */
    fun buildGraph(builder: DestinationBuilder) {
        when (switch) {
            17 -> {
                DestinationBuilder.addDestination(
                    builder,
                    "search/addToPlaylist/" + "{playlistId}",
                    listOf(oc.a_2.c0("playlistId", NavArgumentLambdas.ID_ARGUMENT)),
                    AddToPlaylistScreen.content,
                    4
                )
            }
            else -> {
                // Throws ClassCastException unless captured is a RootGraphNavigator; both
                // onboarding screens share this navigator.
                val navigator = captured as RootGraphNavigator
                DestinationBuilder.addDestination(
                    builder,
                    "go",
                    null,
                    composableLambdaInstance(-1204662632, true, OnboardingScreens(navigator, 2)),
                    6
                )
                DestinationBuilder.addDestination(
                    builder,
                    "choose-genres",
                    null,
                    composableLambdaInstance(-191466623, true, OnboardingScreens(navigator, 3)),
                    6
                )
            }
        }
    }

    /**
     * The argument must match the type each kind casts it to; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.switch) {
            2 -> {
                val scope = p1 as LayerScope
                val frame = captured as StyleValues
                // NaN marks an unset field. If either pivot is set, the missing axis defaults to
                // 0.5, e.g. pivotX 0.2 with pivotY NaN gives TransformOrigin(0.2, 0.5).
                if (!frame.pivotX.isNaN() || !frame.pivotY.isNaN()) {
                    scope.transformOrigin = TransformOrigin(
                        if (frame.pivotX.isNaN()) 0.5F else frame.pivotX,
                        if (!frame.pivotY.isNaN()) frame.pivotY else 0.5F
                    )
                }
                if (!frame.rotationX.isNaN()) {
                    scope.rotationX = frame.rotationX
                }
                if (!frame.rotationY.isNaN()) {
                    scope.rotationY = frame.rotationY
                }
                if (!frame.rotationZ.isNaN()) {
                    scope.rotationZ = frame.rotationZ
                }
                if (!frame.translationX.isNaN()) {
                    scope.translationX = frame.translationX
                }
                if (!frame.translationY.isNaN()) {
                    scope.translationY = frame.translationY
                }
                // Z translation is applied as the layer's shadow elevation.
                if (!frame.translationZ.isNaN()) {
                    scope.shadowElevation = frame.translationZ
                }
                // Same pairing as the pivot: once either scale axis is set, an unset axis becomes
                // 1.0.
                if (!frame.scaleX.isNaN() || !frame.scaleY.isNaN()) {
                    scope.scaleX = if (frame.scaleX.isNaN()) 1.0F else frame.scaleX
                    scope.scaleY = if (!frame.scaleY.isNaN()) frame.scaleY else 1.0F
                }
                if (!frame.alpha.isNaN()) {
                    scope.alpha = frame.alpha
                }
                Unit
            }
            6 -> {
                handleCompletion(p1 as Throwable?)
                Unit
            }
            7 -> {
                handleCompletion(p1 as Throwable?)
                Unit
            }
            10 -> {
                // Comparing by identity lets a collection that contains itself print a placeholder
                // instead of recursing into its own toString.
                if (p1 === captured) "(this Collection)" else p1.toString()
            }
            11 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = captured
                val builder = StringBuilder()
                val key = entry.key
                // Builds key=value with the same self-check on both key and value, e.g. an entry
                // ("a", 1) yields a=1.
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            12 -> {
                // substring(range) includes both ends, so "hello" with 1..3 gives "ell".
                val range = p1 as IntRange
                (captured as CharSequence).substring(range)
            }
            13 -> {
                handleCompletion(p1 as Throwable?)
                Unit
            }
            16 -> {
                val metadata = p1 as MediaMetadataCompat
                val service = captured as MusicService
                // launch returns at once, so invoke finishes before the player task runs; the
                // task's lifetime follows serviceScope.
                service.serviceScope.launch { PreparePlayerTask(service, metadata, null).invokeSuspend(Unit) }
                Unit
            }
            17 -> {
                buildGraph(p1 as DestinationBuilder)
                Unit
            }
            // These kinds always throw.
            0, 1, 3, 4, 5, 8, 14, 15, 18, 19 -> throw IllegalArgumentException("SwitchLambda kind $switch is left out of the build: see SwitchLambda.lib.kt")
            else -> {
                // Any value not listed above takes buildGraph's non-17 branch and adds the
                // onboarding routes.
                buildGraph(p1 as DestinationBuilder)
                Unit
            }
        }
    }
}
