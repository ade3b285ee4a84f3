/*
 * Sets both scale axes of a graphics layer from one state, so content scales evenly. The state is
 * read inside the layer block, so a new value updates the layer when it changes.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class ScaleGraphicsLayer(
    private val scale: State<Float>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.scaleX = scale.value
        graphicsLayer.scaleY = scale.value
    }

}
