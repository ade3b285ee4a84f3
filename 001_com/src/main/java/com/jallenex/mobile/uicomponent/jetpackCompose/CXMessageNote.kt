/*
 * Draws a note in Jetpack Compose: a row with either an error icon or a gold vertical line, beside
 * a CustomTextView that shows HTML content with tappable links. When loading has failed, a second
 * row adds an action under the text. ShowMessageNote builds the whole layout and hosts the Android
 * text views through AndroidView. Their update blocks apply the styling and build a new
 * HTMLLinkFormatter each time they run. The instance fields are written during composition and in
 * that update block, so they hold the values from the last note shown by this instance.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class CXMessageNote {

    companion object {
        /**
         * Main text size in sp. It is applied only when useLeftIcon is false; otherwise the
         * Body_14 style sets the size.
         */
        const val DEFAULT_TEXT_SIZE_F = 14f

        /**
         * The method 'setLineHeight' in CustomTextView request a int Argument, so
         * we have to set this FLOAT value (22.dp) as a INT argument
         */
        const val DEFAULT_LINE_HEIGHT_F = 22f
        /**
         * Padding in dp added above and below the main text view, so the text sits inside its
         * line.
         */
        const val TEXT_PADDING_F = 2f

        /**
         * Width and height of the error icon shown in the failed state.
         */
        val DEFAULT_MAIN_IMAGE_SIZE = 16.dp
        /**
         * Start inset of the CXLrpLink row that is used when useLeftIcon is false.
         */
        val padding_24 = 24.dp
    }

    /**
     * Start padding of the main text. Each composition sets it again before the AndroidView reads
     * it: 4.dp or 8.dp in the failed state and 21.dp otherwise. The initial value therefore never
     * reaches the layout.
     */
    var mainTextPaddingStart = 21.dp
    /**
     * Holds the listener from the latest update pass and is handed on to the link formatter.
     */
    var onLinkClicked: BasicHyperlinkCallback? = null
    /**
     * Assigned only in the main text view's update block. Reading it before that block has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var htmlLinkFormatter: HTMLLinkFormatter

    @Composable
    fun PreShowMessageNote() {
        // The sample mixes an anchor tag and a <br> tag, so the preview exercises both link
        // formatting and line breaks.
        val messageContent = "Stretch your legs inflight. See <a href=\\\"https://www.airline.example/en/manage-booking/travel-extras/extra-legroom-seat.applications.html\\\">terms and conditions</a>.<br>Sky Rewards members (Silver or above) and oneworld frequent flyer (Ruby, Sapphire and Emerald) can reserve their extra legroom seats free of charge. Example Airways has designed a number of priority seats on this aircraft for passengers who require special assistance. Any passenger assigned to this seat is subject to reassignment at the airport if such seat is required by a qualified individual who needs special assistance."
        // isLoadingFailed keeps its false default, so the preview shows the gold-line variant and
        // subContent is never displayed.
        ShowMessageNote(content = messageContent, subContent = "Tap to refresh")
    }

    /**
     * Color resource ids are passed to getString in the update blocks and the results are parsed
     * with Color.parseColor. The ResourceType suppression covers that use.
     */
    @SuppressLint("ResourceType")
    @Composable
    fun ShowMessageNote(
            content: String,
            modifier: Modifier? = null,
            linkClickedListener: BasicHyperlinkCallback? = null,
            isLoadingFailed: Boolean = false,
            contentTextColor: Int = R.color.text_field_text_color,
            mainIconId: Int = R.drawable.icon_message_note_failed_primary,
            subContentIconId: Int = R.drawable.icon_message_note_refresh,
            subContent: String? = null,
            cXLrpLinkClickInterface: CXLrpLink.CXLrpLinkClickInterface? = null,
            fontName: String? = null,
            useLeftIcon: Boolean = false,
            isDisplayUnderline: Boolean = true
    ) {
        // A caller's modifier replaces the default full-width, wrap-height modifier entirely
        // rather than being combined with it.
        Column(
                modifier = modifier ?: Modifier.fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // IntrinsicSize.Min gives the row the height of its tallest child. This lets the
            // divider's fillMaxHeight stretch to the height of the text.
            Row(modifier = Modifier.height(IntrinsicSize.Min).fillMaxWidth()) {
                // Main content view
                if (isLoadingFailed) {
                    // The 3.dp top padding lowers the 16.dp icon so it lines up with the first
                    // text line.
                    Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier.wrapContentHeight().wrapContentWidth().padding(top = 3.dp)) {
                        Image(
                                painterResource(mainIconId),
                                contentDescription = null,
                                modifier = Modifier.size(DEFAULT_MAIN_IMAGE_SIZE))
                    }

                    // A smaller gap is used when useLeftIcon is true, giving 4.dp instead of 8.dp
                    // between the icon and the text.
                    mainTextPaddingStart = if (useLeftIcon) 4.dp else 8.dp
                } else { // Setting for non-error cases. Adding a left side line
                    mainTextPaddingStart = 21.dp
                    // A 3.dp gold bar that spans the text height. It marks the note when it is not
                    // in the error state.
                    Divider(
                            modifier = Modifier.fillMaxHeight().width(3.dp),
                            color = colorResource(R.color.cx_divider_gold))
                }

                // The factory creates the CustomTextView once. The update block runs again on
                // recomposition, so the style, colors, padding, link formatter and HTML text are
                // all applied again each time.
                AndroidView(
                        factory = { CustomTextView(it) },
                        modifier =
                        Modifier.wrapContentHeight()
                                .padding(start = mainTextPaddingStart, top = 0.dp, end = 0.dp, bottom = 0.dp),
                        update = {
                            if (useLeftIcon) {
                                // With useLeftIcon set, the Body_14 style replaces the explicit
                                // typeface, size and line height set in the else branch.
                                it.setCustomStyle(CustomTextView.CustomStyle.Body_14)
                            } else {
                                // A null fontName falls back to the regular font string resource.
                                it.setTypeface(
                                        if (fontName == null) it.context.getString(R.string.font_gt_walsheim_regular) else fontName
                                )
                                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_F) // main content font size = 14
                                it.setLineHeight(CommonUtils.dp2px(it.context, DEFAULT_LINE_HEIGHT_F)) // height = 22
                            }
                            it.setTextColor(
                                    Color.parseColor(
                                            it.context.getString(contentTextColor)
                                    )
                            )
                            it.setLinkTextColor(
                                    Color.parseColor(
                                            it.context.getString(R.color.cx_lrp_link)
                                    )
                            )
                            it.setPadding(0, CommonUtils.dp2px(it.context, TEXT_PADDING_F), 0, CommonUtils.dp2px(it.context, TEXT_PADDING_F))

                            onLinkClicked = linkClickedListener
                            htmlLinkFormatter =
                                    HTMLLinkFormatter(it.context, content, it, true)
                                            .setHyperlinkCallback(onLinkClicked)
                                            .isDisplayUnderline(isDisplayUnderline)
                                            .setUnderlineThickness(CommonUtils.dp2px(it.context, 1f))
                                            .setChangeBoldTextFace(true)
                                            .setHighlightTextTypeface(it.context.getString(R.string.font_bold))
                            htmlLinkFormatter.setHtmlText(content)
                                    .init()
                        })
            }

            // LRP Error view
            if (isLoadingFailed) {
                // Shown only in the failed state, 17.dp below the main row. It offers either an
                // icon-labelled text view or a CXLrpLink, depending on useLeftIcon.
                Row(
                        modifier =
                        Modifier.height(IntrinsicSize.Min)
                                .fillMaxWidth()
                                .padding(start = 0.dp, top = 17.dp, end = 0.dp, bottom = 0.dp)
                ) {
                    // The left-icon variant builds its own clickable text view. The other variant
                    // delegates the label, icon and click handling to CXLrpLink.
                    if (useLeftIcon) {
                        // Sets subContent as the text, inserts the subContentIconId drawable at
                        // 24dp by 24dp, and forwards clicks to cXLrpLinkClickInterface. If that
                        // interface is null, a tap does nothing. If the drawable cannot be loaded,
                        // the text is shown without an icon.
                        AndroidView(
                                factory = { CustomTextView(it) },
                                modifier = Modifier.wrapContentWidth().wrapContentWidth(),
                                update = {
                                    it.text = subContent
                                    it.setCustomStyle(CustomTextView.CustomStyle.Body_14)
                                    it.setTextColor(it.context.getColor(R.color.cx_lrp_link))
                                    val iconDrawable = ContextCompat.getDrawable(it.context, subContentIconId)
                                    iconDrawable?.let { drawable ->
                                        drawable.setBounds(
                                                0,
                                                0,
                                                CommonUtils.dp2px(it.context, 24f),
                                                CommonUtils.dp2px(it.context, 24f))
                                        CustomTextView.insertIcon(
                                                it,
                                                0,
                                                0f,
                                                4f,
                                                drawable)
                                    }
                                    it.isClickable = true
                                    it.setOnClickListener { view ->
                                        cXLrpLinkClickInterface?.onClick(view)
                                    }
                                })
                    } else {
                        // Indented by padding_24 so the link sits under the main text. The same
                        // click interface is handed to CXLrpLink through
                        // setCxLrpLinkOnClickListener.
                        AndroidView(
                                factory = { CXLrpLink(it) },
                                modifier =
                                Modifier.wrapContentHeight()
                                        .padding(start = padding_24, top = 0.dp, end = 0.dp, bottom = 0.dp),
                                update = {
                                    if (fontName == null) {
                                        it.context.getString(R.string.font_gt_walsheim_regular)
                                    }
                                    it.setLinkContent(subContent)
                                    it.setLinkIcon(subContentIconId)
                                    it.setCxLrpLinkOnClickListener(cXLrpLinkClickInterface)
                                })
                    }
                }
            }
        }
    }
}
