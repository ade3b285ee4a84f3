/*
 * The LumiTagView namespace that the tag composables and the presets in Presets.kt use: the sizes,
 * the corner radius, and Preset, the colours and icons a tag takes by default. A preset written
 * with the title, prefix and subtitle colours of Presets.kt gives its prefix graphic as the leading
 * icon in the prefix colour and draws the text in the title colour (the subtitle colour where the
 * title has none).
 */
package com.jallenex.mobile.uicomponent.lumiTag

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.background.Background
import com.jallenex.mobile.uicomponent.graphic.Graphic

object LumiTagView {
    val defaultCornerRadius = 4.dp

    enum class Size { Large, Medium }

    data class ThemedPresets(val light: Preset, val dark: Preset)

    data class Preset(
        val leadingIcon: Graphic? = null,
        val leadingIconColor: Color? = null,
        val textColor: Color,
        val trailingIcon: Graphic? = null,
        val trailingIconColor: Color? = null,
        val background: Background? = null,
    ) {
        constructor(
            prefix: Graphic? = null,
            contentTitle: Color?,
            contentPrefix: Color,
            contentSubtitle: Color,
            background: Background,
        ) : this(
            leadingIcon = prefix,
            leadingIconColor = contentPrefix,
            textColor = contentTitle ?: contentSubtitle,
            background = background,
        )

        companion object
    }
}
