/*
 * Renders one card as a fixed-width Compose column that hosts classic Android views through
 * AndroidView: a header image loaded from a URL with a placeholder fallback, an optional pillar
 * title and title, a body shown as one HTML paragraph or a bulleted HTML list, and an optional
 * link. Every piece reads its current value from the CardSwipeItemViewModel through get(), both at
 * composition and in the AndroidView update blocks. Link clicks go back to the model's own click
 * interface, which receives the whole item so the receiver can pick out its link data.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.view

import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.extensions.loadUrlWithFallBackAndListener
import com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.viewModel.CardSwipeItemViewModel
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.CARD_SWIPE_IMAGE_LEFT_PADDING
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.CARD_SWIPE_IMAGE_RIGHT_PADDING
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.CARD_SWIPE_IMAGE_VERTICAL_PADDING
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_0
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_16
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_24
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_7
import com.jallenex.mobile.uicomponent.jetpackCompose.constants.PADDING_8
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink

/**
 * Takes a single item model and draws it top to bottom. The outer column and the text column both
 * use CxCardSwipe.CARD_SWIPE_COMPONENT_WIDTH, so every card in a list has the same width whatever
 * its content.
 */
@Composable
fun CardSwipeItemView(
    listItem: CardSwipeItemViewModel,
) {
    Column(
        Modifier.width(CxCardSwipe.CARD_SWIPE_COMPONENT_WIDTH),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        //Card image with fallback
        var scaleType = ImageView.ScaleType.FIT_XY
        // FIT_XY stretches the image over the whole fixed height and width. Credit-card images
        // switch to FIT_CENTER so their aspect ratio is kept. The chosen value is applied at the
        // end of the update block, after the load has been started.
        if (listItem.imageType == CardSwipeImageResType.CreditCardType) scaleType = ImageView.ScaleType.FIT_CENTER
        // The factory lambda creates the AppCompatImageView once. The update block runs again on
        // recomposition and starts a fresh load with whatever imageUrl holds at that moment.
        AndroidView(
            { context -> AppCompatImageView(context) },
            Modifier
                .height(CxCardSwipe.CARD_SWIPE_IMAGE_HEIGHT)
                .width(CxCardSwipe.CARD_SWIPE_COMPONENT_WIDTH),
            update = {
            it.contentDescription =
                it.context.getString(R.string.item_benefit_card_image_resource_description)
                val defaultImage = ResourcesCompat.getDrawable(
                    it.context.resources,
                    R.drawable.img_placeholder,
                    null
                )
                if (defaultImage != null) {
                    // A null URL is turned into an empty string before loading. The load is only
                    // started when the placeholder drawable resolves. If getDrawable returns null,
                    // no request is made and the view shows nothing.
                    it.loadUrlWithFallBackAndListener(listItem.imageUrl.get().orEmpty(),
                        defaultImage, object :
                            RequestListener<Drawable> {
                            // This callback is called when the request fails.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false leaves the failure to Glide's normal handling on
                                // the target, so this listener adds no behaviour of its own on
                                // failure.
                                return false
                            }

                            // This callback receives the loaded drawable.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The padding is added only after a credit-card image loads
                                // successfully, so the placeholder never gets this inset. Other
                                // image types keep whatever padding the view already has.
                                if(listItem.imageType == CardSwipeImageResType.CreditCardType) it.setPadding(px(it, CARD_SWIPE_IMAGE_LEFT_PADDING), px(it, CARD_SWIPE_IMAGE_VERTICAL_PADDING), px(it, CARD_SWIPE_IMAGE_RIGHT_PADDING), px(it, CARD_SWIPE_IMAGE_VERTICAL_PADDING))
                                // The drawable is set by hand because returning true below tells
                                // Glide the result has been handled, so Glide does not set it on
                                // the target itself.
                                it.setImageDrawable(resource)
                                return true
                            }
                        })
                }
                it.scaleType = scaleType
        })


        // Card Title and desc
        Column(
            Modifier
                .width(CxCardSwipe.CARD_SWIPE_COMPONENT_WIDTH)
                .padding(start = PADDING_24, top = PADDING_24, end = PADDING_24, bottom = PADDING_0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
            // The pillar title appears only when its value is neither null nor empty. The update
            // block reads the field again rather than using this local value.
            val pillarTitle = listItem.pillarTitle.get()
            if (!pillarTitle.isNullOrEmpty()){
                AndroidView(
                    { CustomTextView(it) },
                    Modifier,
                    update = {
                        it.text = listItem.pillarTitle.get()
                        it.setCustomStyle(CustomTextView.CustomStyle.H5)
                        it.setTextColor(it.context.getColor(R.color.card_swipe_pillar_title_color))
                    })
            }

            // The title follows the same non-empty rule as the pillar title.
            val title = listItem.title.get()
            if (!title.isNullOrEmpty()){
                // The 8 spacer goes only between two visible headings. With only a title, the
                // title sits directly at the column's 24 top padding.
                if (!listItem.pillarTitle.get().isNullOrEmpty()){
                    Spacer(modifier =  Modifier.height(PADDING_8).fillMaxWidth())
                }
                AndroidView(
                    { CustomTextView(it) },
                    Modifier,
                    update = {
                        it.text = listItem.title.get()
                        it.setCustomStyle(CustomTextView.CustomStyle.H4)
                        it.setTextColor(it.context.getColor(R.color.card_swipe_content_color))
                        it.includeFontPadding = false
                    })
            }

            // The body layout depends on how many strings it holds. Exactly one string becomes a
            // single HTML paragraph with 8 top padding. Two or more become a bullet list with 16
            // above each entry. An empty list draws nothing. For example, a body of three strings
            // gives three rows, each with a dot and its text.
            if (listItem.body.size == 1){
                AndroidView(
                    { CustomTextView(it) },
                    Modifier
                        .wrapContentSize()
                        .padding(top = PADDING_8),
                    update = {
                        it.text = Html.fromHtml(
                            listItem.body.getOrNull(0).orEmpty()
                        )
                        it.setCustomStyle(CustomTextView.CustomStyle.Body_14)
                        it.setTextColor(it.context.getColor(R.color.card_swipe_content_color))
                    })
            } else if (listItem.body.isNotEmpty()){
                // apply only scopes the list here. Each string gets its own column, so the gap
                // between bullet entries comes from that column's top padding.
                listItem.body.apply {
                    forEach { bodyItem ->
                        Column(
                            Modifier
                                .wrapContentSize()
                                .padding(top = PADDING_16),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The row places the dot image on the left, with its text to the
                            // right, aligned to the top.
                            Row(
                                Modifier.wrapContentSize(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The PADDING_7 above and below the dot shift it down within the
                                // top-aligned row.
                                Image(
                                    painterResource(R.drawable.card_swipe_oval),
                                    "bulletPoint", Modifier
                                        .wrapContentHeight()
                                        .padding(top = PADDING_7, bottom = PADDING_7),
                                    contentScale = ContentScale.Fit,
                                )
                                // Each bullet string is parsed as HTML on its own, and its text is
                                // inset from the dot by PADDING_16.
                                AndroidView(
                                    { CustomTextView(it) },
                                    Modifier
                                        .wrapContentSize()
                                        .padding(start = PADDING_16),
                                    update = {
                                        it.text = Html.fromHtml(bodyItem)
                                        it.setCustomStyle(CustomTextView.CustomStyle.Body_14)
                                        it.setTextColor(it.context.getColor(R.color.card_swipe_content_color))
                                    })
                            }
                        }
                    }
                }
            }

            // Whether the link appears depends on linkButtonURL being non-empty, but the view only
            // shows linkButtonTitle and the arrow icon. The URL itself is never passed to
            // CXLrpLink.
            val linkButtonURL = listItem.linkButtonURL.get()
            if (!linkButtonURL.isNullOrEmpty()){
                AndroidView(
                    { CXLrpLink(it) },
                    Modifier
                        .wrapContentSize()
                        .padding(top = PADDING_16),
                    update = {
                        it.setLinkContent(listItem.linkButtonTitle.get())
                        it.setLinkIcon(R.drawable.icon_link_arrow)
                        it.cxLrpLinkOnClickListener = object : CXLrpLink.CXLrpLinkClickInterface {
                            // A new listener is assigned on every update, so it always forwards
                            // the current listItem.
                            override fun onClick(view: View) {
                                // When cxCardSwipeClickInterface is null, the tap does nothing.
                                listItem.cxCardSwipeClickInterface?.onLinkWithTextItemClick(listItem)
                            }
                        }
                    })
            }
            // The text column has zero bottom padding, so this 24 spacer supplies the card's
            // bottom margin after the last visible element.
            Spacer(modifier = Modifier.height(PADDING_24).fillMaxWidth())
        }
    }}

/** A padding given in dp, in the view's pixels. */
private fun px(view: View, padding: androidx.compose.ui.unit.Dp): Int = com.jallenex.mobile.uicomponent.utility.CommonUtils.dp2px(view.context, padding.value)
