/*
 * Draws a card hero: a full-width graphic area at a 3:2 aspect ratio that shows a placeholder
 * until the graphic is ready. An optional tag sits over the graphic at the box's default top-start
 * corner, inset by space12.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalSmallCards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.graphicContainer.GraphicContainer
import com.jallenex.mobile.uicomponent.graphicPlaceholder.GraphicPlaceholder
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiTag.LumiTagView
import com.jallenex.mobile.uicomponent.utility.Failed
import com.jallenex.mobile.uicomponent.utility.Loading
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.isDisplayable
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic

@Composable
fun Hero(graphic: Graphic, tagParams: LumiVerticalSmallCardsView.TagParams?, contentScale: ContentScale = ContentScale.Fit) {
    Box {
        GraphicContainer(
            null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
        ) {
            // The placeholder fills the container both while the graphic resolves and when it
            // fails; only a ready result is drawn, scaled to fit without cropping.
            when (val laid = rememberAsLocalGraphic(graphic)) {
                is Loading,
                is Failed -> GraphicPlaceholder()
                is Ready -> LocalGraphicRenderer(laid.value, contentScale = contentScale)
            }
        }
        // Declared after the container so it draws on top; null params, or a tag with neither an
        // icon nor displayable text, renders nothing.
        tagParams.onDisplayable {
            LumiTagView(
                modifier = Modifier.padding(DesignSystem.spacings.space12),
                preset = it.preset,
                size = LumiTagView.Size.Medium,
                leadingIcon = it.leadingIcon,
                text = it.text,
            )
        }
    }
}

// Runs the block only when the tag has an icon or displayable text.
private inline fun LumiVerticalSmallCardsView.TagParams?.onDisplayable(
    block: (LumiVerticalSmallCardsView.TagParams) -> Unit
) {
    if (this == null) {
        return
    }
    // Either part is enough, so an icon paired with text that is not displayable still shows the
    // tag.
    if (leadingIcon == null && !text.isDisplayable) {
        return
    }
    block(this)
}
