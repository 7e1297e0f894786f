/*
 * Graphics-layer block that sets alpha to 0.6, so its content draws at 60% opacity.
 */
package kz.brivarix.player_service.screen

import androidx.compose.ui.graphics.GraphicsLayerScope

private object FadedGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = 0.6f
    }
}
