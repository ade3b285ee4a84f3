package com.jallenex.cxmobile.lrp_profile_aos.composable

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.uicomponent.CustomTextView

/**
 * The label of an action-sheet row, a CustomTextView in the given style and colour; the row
 * around it takes the taps.
 */
@Composable
fun ActionSheetText(modifier: Modifier, text: String?, style: CustomTextView.CustomStyle, @ColorRes color: Int, onClick: () -> Unit) {
    AndroidView(factory = { CustomTextView(it) }, modifier = modifier, update = {
        it.text = text
        it.setCustomStyle(style)
        it.setTextColor(it.context.getColor(color))
    })
}
