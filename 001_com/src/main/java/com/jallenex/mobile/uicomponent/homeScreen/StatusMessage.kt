/*
 * Renders a full-width status banner in Compose: a rounded box whose background and left stripe
 * colours follow the chosen IconType, an optional icon, and HTML text shown through a wrapped
 * CustomTextView. ShowStatusMessage builds one box modifier that clips, fills and paints the box.
 * Its drawBehind step calls drawStatusMessageBorder on every draw pass with the same corner
 * radius, border width and stripe width the layout uses. The inner row is padded by stripe plus
 * border width, so the text always starts to the right of the painted stripe. CxLazyLoadingBox
 * receives that modifier and the loading flag, with the row as its content.
 */
package com.jallenex.mobile.uicomponent.homeScreen

import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.CxLazyLoading
import com.jallenex.mobile.uicomponent.CxLazyLoadingBox
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.binder.setHtmlLinkText
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.BORDER_1
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.SHAPE_8
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class StatusMessage {
    /**
     * The content string is always treated as HTML. When accessibilityIdPrefix is null, none of
     * the three test tags are set.
     */
    @Composable
    fun ShowStatusMessage(
        modifier: Modifier = Modifier,
        content: String,
        iconType: IconType = IconType.NULL,
        isLoading: Boolean,
        linkClickedListener: BasicHyperlinkCallback? = null,
        accessibilityIdPrefix: String? = null,

        ) {
        // This one value sets the width of the painted stripe and part of the row's start padding,
        // so the two stay aligned when it changes.
        val lineThickness = 5.dp
        val borderThickness = BORDER_1
        val cornerRadius = SHAPE_8
        val borderColor = colorResource(R.color.new_home_screen_status_msg_border_color)
        // IconType.NULL falls to the else branch, so a banner without an icon gets the same
        // background as BUSSIDE.
        val bgColor = colorResource(
            when (iconType) {
                IconType.FLIGHT -> R.color.new_home_screen_status_msg_alert_bg_color
                IconType.BUSSIDE -> R.color.new_home_screen_status_msg_error_bg_color
                IconType.UO -> R.color.select_list_bottom_sheet_item_sheet_normal
                else -> R.color.new_home_screen_status_msg_error_bg_color
            }
        )
        // As with the background, NULL and BUSSIDE share the error stripe colour, while FLIGHT and
        // UO each get their own.
        val lineColor = colorResource(
            when (iconType) {
                IconType.FLIGHT -> R.color.new_home_screen_status_msg_alert_line_color
                IconType.BUSSIDE -> R.color.new_home_screen_status_msg_error_line_color
                IconType.UO -> R.color.status_message_uo_color
                else -> R.color.new_home_screen_status_msg_error_line_color
            }
        )
        // clip comes before background so the fill takes the rounded shape. Because drawBehind
        // also comes after clip, border strokes centred on the outer edges lose the half of their
        // width that lies outside the shape.
        val boxModifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius))
            .background(bgColor)
            .semantics {
                accessibilityIdPrefix?.let {
                    // For example, prefix "Home" gives the tag "HomeStatusMessageView".
                    testTag = "$it" + "StatusMessageView"
                }
            }
            .drawBehind {
                // The size passed here is the DrawScope's current size, so the border is redrawn
                // to match whatever height the text wraps to.
                drawStatusMessageBorder(
                    this, size,
                    cornerRadius,
                    borderThickness,
                    lineThickness,
                    borderColor,
                    lineColor
                )
            }
        // The box takes the fully styled modifier and the isLoading flag, and receives the icon
        // and text row as its content.
        CxLazyLoadingBox(
            modifier = boxModifier,
            config = CxLazyLoading.createConfig(
                CxLazyLoading.Style.BLOCK
            ),
            isLoading = isLoading,
            content = {
                Row(
                    modifier = Modifier
                        .padding(start =  lineThickness + borderThickness)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // NULL carries -1 rather than a drawable id, so this check keeps that value
                    // from ever reaching painterResource.
                    if (iconType != IconType.NULL) {
                        val iconTopPaddingOffset = 14.dp
                        val iconImage = iconType.iconImageId
                        Image(
                            painter = painterResource(id = iconImage),
                            null,
                            modifier = Modifier
                                .padding(start =  11.dp, top = iconTopPaddingOffset)
                                .size(20.dp)
                                .semantics {
                                    accessibilityIdPrefix?.let {
                                        testTag = "$it" + "IconStatusMessageView"
                                    }
                                }
                        )
                    }
                    // Without an icon, the text takes the icon's 11.dp start gap. With an icon,
                    // only 4.dp separates it from the 20.dp image.
                    val contentLeadingPadding = if (iconType == IconType.NULL) 11.dp else 4.dp
                    // Only UO moves the text up to 14.dp, matching the icon's top offset. Every
                    // other type uses 16.dp, the same as the bottom padding.
                    val contentTopPadding = if (iconType == IconType.UO) 14.dp else 16.dp

                    // The factory runs once. The update block sets font, colour, alignment, 12sp
                    // size, an 18dp line height and the HTML content each time it runs, so a new
                    // content or listener is applied to the existing view.
                    AndroidView(
                        factory = ::CustomTextView,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = contentLeadingPadding, top = contentTopPadding, bottom = 16.dp, end = 16.dp)
                            .semantics {
                                accessibilityIdPrefix?.let {
                                    testTag = "$it" + "ContentStatusMessageView"
                                }
                            },
                        update = { view ->
                            view.setTypeface(view.context.getString(R.string.font_regular))
                            view.setTextColor(view.context.getColor(R.color.text_field_text_color))
                            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            view.setLineHeight(CommonUtils.dp2px(view.context, 18f))
                            view.setHtmlLinkText(
                                linkText = content,
                                textIsHtml = true,
                                linksClickable = false,
                                basicHyperlinkCallback = linkClickedListener
                            )
                        })
                }
            }
        )

    }

    /**
     * Each entry pairs a banner style with its icon drawable. NULL means no icon and is the
     * default in ShowStatusMessage.
     */
    enum class IconType(val iconImageId: Int) {
        NULL(-1),
        FLIGHT(R.drawable.status_msg_icon_warning),
        BUSSIDE(R.drawable.status_msg_icon_error),
        UO(R.drawable.icon_uo)
    }

    /**
     * Draws the coloured stripe on the left edge and the border along the top, right and bottom
     * edges, with rounded top-right and bottom-right corners.
     */
    fun drawStatusMessageBorder(
        drawScope: DrawScope,
        size: Size,
        cornerRadius: Dp,
        borderWidth: Dp,
        stripeWidth: Dp,
        borderColor: Color,
        lineColor: Color
    ) =
        with(drawScope) {
            // Only the two corner arcs use this Stroke; the straight lines get the same width
            // through strokeWidth.
            val stroke = Stroke(width = borderWidth.toPx())
            // This is the bounding square of a full circle with radius cornerRadius, and each arc
            // draws a quarter of it. For example, an 8.dp radius at density 2 gives a 32 by 32 px
            // square placed flush with the right edge.
            val rectSize = Size(cornerRadius.toPx() * 2, cornerRadius.toPx() * 2)
            //line part
            drawRect(
                color = lineColor,
                topLeft = Offset(0f, 0f),
                size = Size(
                    width = stripeWidth.toPx(),
                    size.height
                )
            )
            //top part
            drawLine(
                color = borderColor,
                start = Offset(stripeWidth.toPx(), 0f),
                end = Offset(size.width - cornerRadius.toPx(), 0f),
                strokeWidth = borderWidth.toPx()
            )
            //right part

            drawLine(
                color = borderColor,
                start = Offset(size.width, cornerRadius.toPx()),
                end = Offset(size.width, size.height - cornerRadius.toPx()),
                strokeWidth = borderWidth.toPx()
            )

            //bottom part
            drawLine(
                color = borderColor,
                start = Offset(stripeWidth.toPx(), size.height),
                end = Offset(size.width - cornerRadius.toPx(), size.height),
                strokeWidth = borderWidth.toPx()
            )

            //top-right rounded corner
            with(drawScope) {
                // Angles are measured clockwise from 3 o'clock. The top arc runs from -90 (12
                // o'clock) to 0, joining the top line, which ends at width minus radius, to the
                // right line, which starts at y equals radius. The bottom arc runs from 0 to 90
                // and joins the right line to the bottom line. The left corners get no arcs
                // because the stripe covers that edge.
                drawArc(
                    topLeft = Offset(
                        x = size.width - rectSize.width,
                        y = 0f
                    ),
                    color = borderColor,
                    startAngle = -90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    size = rectSize,
                    style = stroke
                )
                // bottom right corner
                drawArc(
                    topLeft = Offset(
                        x = size.width - rectSize.width,
                        y = size.height - rectSize.height
                    ),
                    color = borderColor,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    size = rectSize,
                    style = stroke
                )

            }
        }

}
