/*
 * Draws a local drawable graphic as an Image. When a renderer context is provided, the image fills
 * its parent; otherwise the caller's modifier sets the size. Null parameters fall back to Image's
 * usual defaults. The colour filter is resolved in layers: a specified filter wins, an unspecified
 * one defers to the graphic's own filter, and if that is also unspecified the result is no filter.
 */
package com.jallenex.mobile.uicomponent.localGraphicRenderer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.graphic.painter
import com.jallenex.mobile.uicomponent.graphicContainer.LocalGraphicRendererContext
import com.jallenex.mobile.uicomponent.utility.unspecifiedValues.takeOrElse
import com.jallenex.mobile.uicomponent.utility.unspecifiedValues.unspecified

@Composable
fun LocalGraphicRenderer(
    graphic: Graphic.Local,
    modifier: Modifier = Modifier,
    alignment: Alignment? = null,
    contentScale: ContentScale? = null,
    alpha: Float? = null,
    colorFilter: ColorFilter? = ColorFilter.unspecified,
) {
    val graphicRendererContext = LocalGraphicRendererContext.current

    // matchParentSize is called within the non-null context; with no context the caller's modifier
    // is used as given.
    val updatedModifier = modifier.then(
        graphicRendererContext?.run { Modifier.matchParentSize() } ?: Modifier
    )
    val painter = graphic.painter

    Image(
        painter = painter,
        contentDescription = graphic.contentDescription,
        modifier = updatedModifier,
        alignment = alignment ?: Alignment.Center,
        contentScale = contentScale ?: ContentScale.Fit,
        alpha = alpha ?: 1f,
        colorFilter = colorFilter?.takeOrElse {
            graphic.colorFilter
        }.takeOrElse {
            null
        },
    )
}

/**
 * Shows the icon at 100 dp, with an unspecified filter so the graphic's black tint applies.
 */
@Preview
@Composable
private fun MyPreview() {
    LocalGraphicRenderer(
        graphic = Graphic(
            R.drawable.ic_3_0_image_filled,
            null,
            ColorFilter.tint(Color.Black)
        ),
        modifier = Modifier.size(100.dp),
        colorFilter = ColorFilter.unspecified
    )
}
