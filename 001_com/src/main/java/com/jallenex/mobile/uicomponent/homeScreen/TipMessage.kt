/*
 * Draws a home-screen tip card in Compose: a white, rounded, bordered row with a 24dp icon (or an
 * empty spacer the same size) beside an HTML-capable text view whose links report to an optional
 * callback. While loading, the card sits inside a block-style lazy-loading box at a fixed 68dp
 * height instead of wrapping its content. The icon comes from an explicit drawable id or, failing
 * that, from the chosen IconType. The -1 held by OTHER serves throughout as the marker for "no
 * icon".
 */
package com.jallenex.mobile.uicomponent.homeScreen

import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.CxLazyLoading
import com.jallenex.mobile.uicomponent.CxLazyLoadingBox
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.binder.TextBinder
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.BORDER_1
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.SHAPE_8
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class TipMessage {

    /**
     * Each entry carries a drawable id. OTHER holds -1, which ShowTipMessage compares against both
     * to detect that no explicit id was given and to decide that no icon is drawn.
     */
    enum class IconType(val iconImageId: Int) {
        OTHER(-1),
        SELF_SERVICE(R.drawable.tip_msg_icon_self_service),
        REQUIREMENTS(R.drawable.tip_msg_icon_requirements),
        TRAVEL_DOCUMENT(R.drawable.tip_msg_icon_travel_doc),
        FERRY_TICKET(R.drawable.tip_msg_icon_ferry_ticket),
        ONLINE_CHECK_IN(R.drawable.tip_msg_icon_online_checkin),
        ONLINE_CHECK_IN_CLOSED(R.drawable.tip_msg_icon_online_checkin_closed),
        INTERLINE_FLIGHT(R.drawable.tip_msg_icon_interline_flight),
    }

    /**
     * A non-null modifier replaces the default chain entirely, so fillMaxWidth and
     * wrapContentHeight are not added to it. Only the 68dp height (when loading) and the clip are
     * appended. Passing null gets the full-width defaults.
     */
    @Composable
    fun ShowTipMessage(
        modifier: Modifier? = Modifier,
        content: String,
        iconType: IconType = IconType.OTHER,
        iconImageId: Int = IconType.OTHER.iconImageId,
        isLoading: Boolean,
        linkClickedListener: BasicHyperlinkCallback? = null
    ) {
        val shape = RoundedCornerShape(SHAPE_8)
        // Loading fixes the outer height at 68dp, so the placeholder keeps one size whatever the
        // text length.
        val modifierContent = if (isLoading) {
            modifier
                ?.height(68.dp)
                ?.clip(shape)
                ?: Modifier
                    .height(68.dp)
                    .fillMaxWidth()
                    .clip(shape)
        } else {
            modifier
                ?.clip(shape)
                ?: Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clip(shape)
        }
        // The content lambda is always supplied. isLoading is passed alongside it together with
        // the BLOCK style config.
        val lazyLoadingConfig = CxLazyLoading.createConfig(CxLazyLoading.Style.BLOCK)
        CxLazyLoadingBox(modifierContent, config = lazyLoadingConfig, isLoading = isLoading) {
            // While loading, the column fills the box's fixed 68dp height. Otherwise it wraps the
            // row below.
            val modifierColumn = if (isLoading) {
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            } else {
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            }
            Column(
                modifier = modifierColumn,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Background, clip and border all use the same 8-corner shape, so the white fill
                // and the outline share rounded corners.
                val modifierBox = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colorResource(id = R.color.cx_white), shape)
                    .clip(shape)
                    .border(
                        width = BORDER_1,
                        color = colorResource(id = R.color.new_home_screen_tip_msg_border_color),
                        shape = shape
                    )
                Row(
                    modifier = modifierBox,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon has no end padding and the text has 4dp start padding, so the gap
                    // between icon and text is 4dp. Both have 16dp at the top.
                    val modifierIcon = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp)
                        .size(24.dp)
                    // Without an explicit image id, fall back to the icon of the given type
                    val actualIconImageId: Int = if (iconType != IconType.OTHER && iconImageId == IconType.OTHER.iconImageId) {
                        // Example: iconType FERRY_TICKET with iconImageId left at -1 resolves to
                        // the ferry-ticket drawable.
                        iconType.iconImageId
                    } else {
                        // An explicit id always wins. Example: iconType REQUIREMENTS with a
                        // caller-supplied drawable id draws that drawable, not the requirements
                        // icon.
                        iconImageId
                    }

                    // The id is still -1 only when both inputs were left at OTHER's value. The
                    // Spacer then takes the same padded 24dp slot, so the text starts at the same
                    // position as when an icon is shown.
                    if (actualIconImageId != IconType.OTHER.iconImageId) {
                        Image(
                            painter = painterResource(actualIconImageId),
                            contentDescription = null,
                            modifier = modifierIcon
                        )
                    } else {
                        Spacer(
                            modifier = modifierIcon
                        )
                    }
                    // The factory creates the CustomTextView once. The update block reruns on
                    // recomposition and reapplies typeface, colours, 12sp size, an 18dp line
                    // height converted to pixels, and the HTML text with the link listener, so a
                    // changed content string reaches the view. CenterVertically here overrides the
                    // row's Top alignment for the text only.
                    AndroidView(
                        { CustomTextView(it) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .defaultMinSize(minHeight = 24.dp)
                            .padding(start = 4.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                            .align(Alignment.CenterVertically),
                        update = {
                            it.setTypeface(it.context.getString(R.string.font_regular))
                            it.setLinkTextColor(
                                ContextCompat.getColor(
                                    it.context,
                                    R.color.cx_lrp_link
                                )
                            )
                            it.setTextColor(it.context.getColor(R.color.text_field_text_color))
                            it.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            it.setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                12f
                            )
                            it.setLineHeight(
                                CommonUtils.dp2px(
                                    it.context,
                                    18f
                                )
                            )
                            TextBinder.setHtmlLinkText(
                                it,
                                content, true, false, clickCallback = linkClickedListener
                            )
                        }
                    )
                }
            }
        }
    }
}
