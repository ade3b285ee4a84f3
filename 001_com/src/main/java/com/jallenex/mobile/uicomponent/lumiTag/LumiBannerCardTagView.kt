/*
 * The tag a banner card shows above its title: a light general tag with the given text and an
 * optional leading graphic. Written from the banner cards' tag lambdas.
 */
package com.jallenex.mobile.uicomponent.lumiTag

import androidx.compose.runtime.Composable
import com.jallenex.mobile.uicomponent.graphic.Graphic

@Composable
fun LumiBannerCardTagView(graphic: Graphic? = null, content: String) {
    LumiTagView(preset = LumiTagView.Preset.General.light, leadingIcon = graphic, text = content)
}
