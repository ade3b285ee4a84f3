package com.jallenex.cxmobile.lrp_profile_aos.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.uicomponent.CustomTextView

/** A design-system text view in Compose: its style, then the text size and text; [update] runs after them. */
@Composable
fun CustomText(
    modifier: Modifier = Modifier,
    text: String,
    textSize: Float,
    customStyle: CustomTextView.CustomStyle,
    update: (CustomTextView) -> Unit = {},
) {
    AndroidView(factory = ::CustomTextView, modifier = modifier, update = { view ->
        view.setCustomStyle(customStyle)
        view.textSize = textSize
        view.text = text
        update(view)
    })
}
