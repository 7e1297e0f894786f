/*
 * Sets the layer alpha to 0.6, so whatever it is applied to draws at 60 percent opacity.
 */
package kz.brivarix.player_service.screen

import androidx.compose.ui.graphics.GraphicsLayerScope

object DimmedGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.alpha = 0.6f
    }
}
