/*
 * One item of CXBottomSheetLayout's top bar: an icon or a text link, tapping it runs itemClick.
 */
package com.jallenex.mobile.uicomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

data class CXBottomSheetTopBarItem(
    @DrawableRes val imageResId: Int? = null,
    val text: String? = null,
    val itemClick: (() -> Unit)? = null
) {
    /**
     * Draws the item as a 24 dp image when imageResId is set, with the text as its content
     * description; otherwise as link-coloured text, empty when text is null.
     */
    @Composable
    fun Init() {
        // Clicks are enabled only with a handler, so an item without itemClick ignores taps.
        val modifier = Modifier.clickable(enabled = itemClick != null) { itemClick?.invoke() }
        // An image id takes priority when both an image and a text are given.
        if (imageResId != null) {
            Image(painter = painterResource(imageResId), contentDescription = text, modifier = modifier.size(24.dp))
        } else {
            Text(text = text ?: "", color = colorResource(R.color.cx_link), modifier = modifier)
        }
    }
}
