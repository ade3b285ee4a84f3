/*
 * Draws a neutral grey box with a fixed drawable icon centred inside it. Inside a GraphicContainer
 * it reads the container's box scope and fills the container. Elsewhere it takes only the size the
 * caller's modifier gives it. The previews show it in night and day modes.
 */
package com.jallenex.mobile.uicomponent.graphicPlaceholder

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphicContainer.LocalGraphicRendererContext

@Composable
fun GraphicPlaceholder(
    modifier: Modifier = Modifier,
    iconSize: Dp = 100.dp,
) {
    // Caller modifiers come first, so padding the caller supplies sits outside the grey
    // background.
    Box(
        modifier = modifier.background(DesignSystem.colors.backgroundNeutralMediumgray)
            .then(
                LocalGraphicRendererContext.current?.run {
                    // matchParentSize exists only in a BoxScope, which is why it runs on the
                    // provided scope. It sizes the placeholder after the box has measured its
                    // other children, so the placeholder never enlarges the container.
                    Modifier.matchParentSize()
                } ?: Modifier
            ),
        contentAlignment = Alignment.Center
    ) {
        // iconSize fixes the icon whatever the box size. In the preview, a 24 dp icon in the 48 dp
        // box leaves 12 dp on each side.
        Image(
            painter = painterResource(id = R.drawable.ic_3_0_brushwing),
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
    }
}

@Preview(wallpaper = Wallpapers.YELLOW_DOMINATED_EXAMPLE, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(wallpaper = Wallpapers.YELLOW_DOMINATED_EXAMPLE, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun MyPreview() {
    // The placeholder reads DesignSystem.colors, so the preview wraps it in DesignSystem.Provider.
    DesignSystem.Provider {
        Box(modifier = Modifier.background(Color.White)) {
            GraphicPlaceholder(
                modifier = Modifier.padding(18.dp).size(48.dp),
                iconSize = 24.dp,
            )
        }
    }
}
