/*
 * Draws a fixed-size benefit card in Compose: a network image on top, then a title and a subtitle
 * on a padded panel below. The image and both text lines are classic Android views hosted through
 * AndroidView, so the app's own image loader and CustomTextView styling can be reused. Each update
 * block runs after its view is created and again when the card recomposes with new arguments.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose

import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.extensions.loadUrlWithFallBack

@Composable
fun ItemCard(
    benefitTitle: String = "",
    benefitSubTitle: String = "",
    imageUrl: String = ""
) {
    // Main layout container
    Box(
        modifier = Modifier.size(216.dp) // Set overall layout size
    ) {
        // The image view comes first, so it sits above the text panel.
        Column {
            // Image section using AndroidView for Drawable
            AndroidView(
                factory = { context -> AppCompatImageView(context) },  // Use AppCompatImageView
                modifier = Modifier
                    .height(144.dp)
                    .size(216.dp),
                update = { imageView ->
                    imageView.contentDescription= imageView.context.getString(R.string.item_benefit_card_image_resource_description)
                    val placedImageDrawable =
                        ResourcesCompat.getDrawable(imageView.context.resources, R.drawable.img_placeholder, null)
                    placedImageDrawable?.let {
                        // If the placeholder drawable resolves to null, this call is skipped and
                        // the view shows no image at all. FIT_XY stretches the result to fill the
                        // whole view, ignoring the image's aspect ratio.
                        imageView.loadUrlWithFallBack(
                            imageUrl, it
                        )
                    }
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                })



            // Text section with background color
            Box(
                modifier = Modifier
                    .size(216.dp)
                    .background(colorResource(R.color.cx_grey_light_2))
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp)
            ) {
                // The grey background is set before the padding, so grey fills the whole 216dp
                // box. This white column sits inside the padding, leaving a grey margin of 20dp at
                // the start, end and bottom and 16dp at the top.
                Column(
                    modifier = Modifier.background(Color.White) // Set background here
                ) {
                    // A title longer than two lines is cut off with a trailing ellipsis. The 16sp
                    // size is set before setCustomStyle is called.
                    AndroidView(
                        factory = { context -> CustomTextView(context) },  // Use CustomTextView
                        modifier = Modifier,
                        update = { it ->
                            it.setTypeface(it.context.getString(R.string.font_cathay_sans_regular))
                            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            it.text = benefitTitle
                            it.setCustomStyle(CustomTextView.CustomStyle.Body_14)
                            it.setTextColor(it.context.getColor(R.color.cx_mpc_gold))
                            it.maxLines = 2
                            it.ellipsize = TextUtils.TruncateAt.END
                        })

                    // Leaves an 8dp vertical gap between the title and the subtitle.
                    Spacer(modifier = Modifier.height(8.dp).fillMaxWidth())
                    // The subtitle follows the same steps as the title, but uses the H4 style and
                    // the text field colour, and is also limited to two lines with an ellipsis.
                    AndroidView(
                        factory = { context -> CustomTextView(context) },  // Use CustomTextView
                        modifier = Modifier,
                        update = { it ->
                            it.setTypeface(it.context.getString(R.string.font_cathay_sans_regular))
                            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            it.text = benefitSubTitle
                            it.setCustomStyle(CustomTextView.CustomStyle.H4)
                            it.setTextColor(it.context.getColor(R.color.text_field_text_color))
                            it.maxLines = 2
                            it.ellipsize = TextUtils.TruncateAt.END
                        })
                }
            }
        }
    }
}
