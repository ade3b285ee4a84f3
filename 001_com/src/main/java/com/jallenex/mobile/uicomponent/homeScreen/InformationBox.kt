/*
 * Renders a Compose information card with a title and a body, each shown through a CustomTextView
 * that can display HTML links, and sends link taps to an optional listener. The constructor
 * strings are stored in an InformationBoxViewModel, and ShowView reads them each time the Android
 * view update blocks run. ShowView draws a rounded, bordered row with a narrow coloured strip on
 * the left that stretches to the height of the text column. Link callbacks look up the listener
 * only when a tap happens, so setIbInterface may be called before or after the view is composed.
 */
package com.jallenex.mobile.uicomponent.homeScreen

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.binder.TextBinder
import com.jallenex.mobile.uicomponent.homeScreen.viewModel.InformationBoxViewModel
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.BORDER_1
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_11
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_16
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_24
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_4
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.SHAPE_8
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.jallenex.mobile.uicomponent.utility.CommonUtils

/**
 * Both strings default to empty, so a box built with no arguments still composes, with empty title
 * and body views.
 */
class InformationBox(
    title: String = "",
    content: String = ""
) {

    /**
     * This is public and mutable. The init block replaces this default instance with one holding
     * the constructor strings, and callers may swap it later.
     */
    var viewModel: InformationBoxViewModel = InformationBoxViewModel()

    /**
     * Stays null until setIbInterface is called. While it is null, the safe calls in the link
     * callbacks drop every tap.
     */
    private var ibInterface: InformationBoxInterface? = null


    init {
        // Runs after the property initialiser, so the no-argument view model above is always
        // replaced before ShowView can read it.
        viewModel = InformationBoxViewModel(title, content)
    }

    /**
     * The single callback through which every link tap, from the title or the body, reaches the
     * host.
     */
    interface InformationBoxInterface {
        fun didClickedElement(url: String?)
    }
    /**
     * The ResourceType suppression covers reading a colour resource with getString in the body
     * text setup below.
     */
    @SuppressLint("ResourceType")
    @Composable
    fun ShowView(modifier: Modifier? = null){
        // A supplied modifier replaces the default PADDING_24 horizontal padding rather than
        // adding to it. Both paths then get fillMaxWidth followed by wrapContentWidth.
        Column(
            modifier = (modifier ?: Modifier.padding(horizontal = PADDING_24))
                .fillMaxWidth()
                .wrapContentWidth()
        ) {
            // One shape instance is shared by background, clip and border so the fill, clipping
            // and outline follow the same rounded corners.
            val shape = RoundedCornerShape(SHAPE_8)
            // IntrinsicSize.Min sizes the row from its children's minimum intrinsic heights, which
            // lets the Spacer's fillMaxHeight match the text column instead of growing without
            // bound.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(
                        color = colorResource(id = R.color.new_home_screen_info_box_bg_color),
                        shape = shape
                    )
                    .clip(shape)
                    .border(
                        BORDER_1,
                        colorResource(
                            id = R.color.new_home_screen_info_box_border_color
                        ),
                        shape
                    )
            ) {
                // A 5 dp coloured strip on the leading edge. It has no content of its own and
                // takes its height from the row.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(5.dp)
                        .background(
                            colorResource(id = R.color.new_home_screen_info_box_side_spacer_color)
                        )
                )
                // Uses PADDING_11 on the start side and PADDING_16 on the other three, so the text
                // sits nearer the strip than the card's other edges.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = PADDING_11,
                            top = PADDING_16,
                            end = PADDING_16,
                            bottom = PADDING_16
                        )
                ) {
                    // Title view. The update block sets the plain title text first, then passes
                    // the same title and a forwarding callback to both hyperlink helpers, with 3
                    // as the line argument for setSupportHyperlinkOutOfMaxlines.
                    AndroidView(
                        factory = { context -> CustomTextView(context) },
                        modifier = Modifier.fillMaxWidth(),
                        update = {
                            val tfGTWalsheimRegular: String =
                                it.context.getString(R.string.font_gt_walsheim_regular)
                            it.setTypeface(tfGTWalsheimRegular)
                            it.customStyle = CustomTextView.CustomStyle.H5
                            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                            it.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            it.setLineHeight(
                                CommonUtils.dp2px(
                                    it.context,
                                    26f
                                )
                            )
                            it.text = viewModel.title
                            it.setSupportHyperlinkOutOfMaxlines(
                                true,
                                viewModel.title,
                                3,
                                object : BasicHyperlinkCallback() {
                                    // Only the url is forwarded; dataMobileUse and highlightText
                                    // are ignored.
                                    override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) {
                                        // ibInterface is read at tap time, so a listener attached
                                        // after composition still receives the url.
                                        ibInterface?.didClickedElement(url)
                                    }
                                }
                            )
                            TextBinder.setHtmlLinkText(
                                it,
                                viewModel.title,
                                true,
                                false,
                                clickCallback = object : BasicHyperlinkCallback() {
                                    // Gives TextBinder the same forwarding as the callback above,
                                    // so links bound through either helper report to the listener
                                    // in the same way.
                                    override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) {
                                        ibInterface?.didClickedElement(url)
                                    }
                                }
                            )
                        }
                    )
                    // Body view, capped at four lines with an end ellipsis. The same 4 is passed
                    // to setSupportHyperlinkOutOfMaxlines so its link handling agrees with the
                    // visible line limit. The line height of 28 dp is converted to pixels by
                    // CommonUtils.dp2px before it is set.
                    AndroidView(
                        factory = { context -> CustomTextView(context) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth()
                            .padding(top = PADDING_4),
                        update = {
                            val tfCathaySansRegular: String =
                                it.context.getString(R.string.font_cathay_sans_regular)
                            it.setTypeface(tfCathaySansRegular)
                            it.setLineHeight(CommonUtils.dp2px(it.context, 28f))
                            // The colour resource is read as its "#AARRGGBB" string form
                            it.setLinkTextColor(
                                Color.parseColor(
                                    it.context.getString(R.color.cx_link)
                                )
                            )
                            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                            it.setTextColor(it.context.getColor(R.color.cx_lrp_text_color_black))
                            it.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            it.maxLines = 4
                            it.ellipsize = TextUtils.TruncateAt.END
                            it.setSupportHyperlinkOutOfMaxlines(
                                true,
                                viewModel.content,
                                4,
                                object : BasicHyperlinkCallback() {
                                    // Body-link callback for the out-of-maxlines helper. It
                                    // ignores every argument except the url.
                                    override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) {
                                        // Same null-safe forward as the title callbacks. With no
                                        // listener set, the tap is silently dropped.
                                        ibInterface?.didClickedElement(url)
                                    }
                                }
                            )
                            TextBinder.setHtmlLinkText(
                                it,
                                viewModel.content,
                                true,
                                false,
                                clickCallback = object : BasicHyperlinkCallback() {
                                    // Callback for links bound by TextBinder in the body text. It
                                    // behaves the same as the one given to the out-of-maxlines
                                    // helper.
                                    override fun handleHtmlMsg(
                                        url: String,
                                        dataMobileUse: String?,
                                        highlightText: String
                                    ) {
                                        // Forwards the tapped url to the listener if one is set.
                                        ibInterface?.didClickedElement(url)
                                    }
                                }
                            )
                        }
                    )
                }

            }
        }
    }

    /**
     * Returns the current listener, or null if none has been set.
     */
    fun getIbInterface(): InformationBoxInterface? {
        return ibInterface
    }

    /**
     * Passing null detaches the listener, so later link taps from either view do nothing.
     */
    fun setIbInterface(ibInterface: InformationBoxInterface?) {
        this.ibInterface = ibInterface
    }

}
