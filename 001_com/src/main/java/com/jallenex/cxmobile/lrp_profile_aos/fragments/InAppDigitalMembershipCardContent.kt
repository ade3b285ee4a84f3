/*
 * Builds the Compose layout of an in-app digital membership card from a view model and its hosting
 * fragment. One column paints a diagonal gradient, then stacks a logo, a header with an optional
 * partner logo, two columns of member and tier details, a QR code box and an optional footer.
 * Every text, colour and resource ID is read from the view model during composition. Legacy
 * CustomTextView widgets are hosted through AndroidView, and the fragment supplies the QR bitmap,
 * its Context and the QR box dimensions.
 */
package com.jallenex.cxmobile.lrp_profile_aos.fragments

import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.core.content.ContextCompat
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.composable.CustomText
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.DigitalMembershipCardViewModel as InAppDigitalMembershipCardViewModel
import com.jallenex.mobile.uicomponent.CustomTextView
import com.quantummetric.instrument.quantumMetricMask

@Composable
internal fun InAppDigitalMembershipCardContent(
    viewModel: InAppDigitalMembershipCardViewModel,
    fragment: InAppDigitalMembershipCardFragment
) {
    // Offset coordinates of Float.POSITIVE_INFINITY resolve to the drawn size, so the gradient
    // runs from the bottom-left corner (0, height) to the top-right corner (width, 0), blending
    // from getCardFromColor to getCardToColor.
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(0.dp).background(Brush.linearGradient(colors = listOf(colorResource(viewModel.getCardFromColor()), colorResource(viewModel.getCardToColor())), start = Offset(0f, Float.POSITIVE_INFINITY), end = Offset(Float.POSITIVE_INFINITY, 0f)))) {
        val cxLogo = viewModel.getCXLogo()
        val imageDesc = stringResource(
    id = R.string.lrp_profile_aos_image_resource_description_logo
    )
        // The logo is a fixed 20 by 24 dp image inset 16 dp from the top-left corner; the 24 dp
        // end padding adds width but does not move it.
        Image(
    painter = painterResource(
    id = cxLogo
    ), contentDescription = imageDesc, modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 24.dp, bottom = 0.dp).size(20.dp, 24.dp).clip(RectangleShape))
        // A Spacer has no content, so its size comes from the padding alone: 40 dp tall and 32 dp
        // wide, which acts as a vertical gap.
        Spacer(modifier = Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 0.dp))
        Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp), verticalAlignment = Alignment.Top) {
            Box(
    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(0.dp)
    ) {
                // The text colour is set in update because CustomText hands over the underlying
                // TextView; the view model returns a colour resource ID, which ContextCompat
                // resolves against that view's context.
                CustomText(
                    modifier = Modifier.align(Alignment.CenterStart).quantumMetricMask(),
                    text = viewModel.getHeaderText(),
                    textSize = 24f,
                    customStyle = CustomTextView.CustomStyle.H3,
                    update = { textView -> textView.setTextColor(ContextCompat.getColor(textView.context, viewModel.getCardTextColor())) }
                )
                // Comparing with true treats a null result the same as false, so no partner logo
                // is drawn in that case.
                if(viewModel.getAlliancePartnerLogoEnabled() == true) {
                    Image(
    painter = painterResource(
    id = viewModel.getPartnerLogoResourceId()
    ), contentDescription = stringResource(R.string.lrp_profile_aos_image_resource_description_logo), modifier = Modifier.width(20.dp).height(30.dp).clip(RectangleShape).align(Alignment.CenterEnd))
                }
            }
        }

        Spacer(modifier = Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 0.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.wrapContentHeight().padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)) {
                // factory runs once to create the view, while update runs again on recomposition,
                // so new values from the view model reach the existing view.
                AndroidView(factory = ::CustomTextView, update = { textView -> textView.text = viewModel.getMemberNameLabel() })
                AndroidView(factory = ::CustomTextView, modifier = Modifier.quantumMetricMask(), update = { textView -> textView.text = viewModel.getMemberName() })
                Column {
                    AndroidView(factory = ::CustomTextView, modifier = Modifier.padding(top = 16.dp), update = { textView -> textView.text = viewModel.getMembershipNumberLabel() })
                    AndroidView(factory = ::CustomTextView, update = { textView -> textView.text = viewModel.getMembershipNumber() })
                }
            }
            Column(modifier = Modifier.wrapContentHeight().padding(start = 32.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)) {
                AndroidView(factory = ::CustomTextView, update = { textView -> textView.text = viewModel.getTierLabel() })
                AndroidView(factory = ::CustomTextView, update = { textView -> textView.text = viewModel.getTierName() })
                // A null alpha falls back to 0f, which makes the expiry label invisible but keeps
                // its space, so the tier column does not change height.
                AndroidView(factory = ::CustomTextView, modifier = Modifier.padding(top = 16.dp).alpha(viewModel.getExpiryAlpha() ?: 0f), update = { textView -> textView.text = viewModel.getExpiryLabel() })
                // Reads the same alpha as the label, so the date and its label are shown or hidden
                // together.
                AndroidView(factory = ::CustomTextView, modifier = Modifier.alpha(viewModel.getExpiryAlpha() ?: 0f), update = { textView -> textView.text = viewModel.getExpiryDate() })
            }
        }
        Row(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp), horizontalArrangement = Arrangement.Center) {
            Box(
    modifier = Modifier.width(InAppDigitalMembershipCardFragment.qrCodeWidth).height(InAppDigitalMembershipCardFragment.qrCodeHeight).clip(RoundedCornerShape(4.dp)).background(colorResource(com.jallenex.mobile.uicomponent.R.color.cx_white))
    ) {
                val qrCodeValue = viewModel.getQRCodeValue()
                // A null QR value is passed as an empty string; because the bitmap is built inside
                // composition, it is generated again each time this Box recomposes.
                val bitmap: Bitmap? = fragment.generateQrBitmap(qrCodeValue ?: "", fragment.requireContext())
                val qrImage = bitmap?.asImageBitmap()
                // When no bitmap comes back, only the white rounded box and the views stacked
                // after this point are drawn.
                if(qrImage != null) {
                    Image(
    bitmap = qrImage, contentDescription = stringResource(R.string.lrp_profile_aos_image_resource_description_logo), modifier = Modifier.padding(8.dp).size(122.dp, 122.dp).clip(RectangleShape).quantumMetricMask())
                }
                // Box children are drawn in declaration order, so this blank view sits over the QR
                // image with the same 8 dp inset and 122 by 122 dp size.
                AndroidView(factory = ::CustomTextView, modifier = Modifier.padding(8.dp).size(122.dp, 122.dp).clip(RectangleShape))
                // Transparent overlay covering the whole QR code box
                AndroidView(factory = ::CustomTextView, modifier = Modifier.alpha(1f).width(InAppDigitalMembershipCardFragment.qrCodeWidth).height(InAppDigitalMembershipCardFragment.qrCodeHeight).background(colorResource(com.jallenex.mobile.uicomponent.R.color.transparent)), update = { textView -> textView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO })
            }
        }
        // The footer is composed only when isFooterVisible returns true; a null or false result
        // removes it and its space entirely, unlike the expiry fields.
        if(fragment.viewModel.isFooterVisible() == true) {
            Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                AndroidView(factory = ::CustomTextView, update = { textView -> textView.text = viewModel.getFooterTitle() })
                AndroidView(factory = ::CustomTextView, update = { textView -> textView.text = viewModel.getFooterMessage() })
            }
        }
        // Leaves a 24 dp gap below the QR code or footer; as with the other spacers, padding alone
        // sets its height.
        Spacer(modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp))
    }
}
