/*
 * Renders a large title for the consent modal, followed by a thin gap, in a top-aligned column.
 * The caller supplies the modifier, title and font, and this class adds fixed padding, size,
 * colour and spacing.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.uicomponent.R

/**
 * A class responsible for displaying a custom header title in a consent modal.
 */
class CXConsentCustomHeaderTitle(
    private val customModifier: Modifier,
    private val headerTitle: String,
    private val font: FontFamily
) {
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The caller's modifier comes first in the chain, so it wraps the 24dp side padding
            // and full-width sizing added after it. The text is drawn at 32sp with a 40sp line
            // height, in a colour taken from resources.
            Text(
                text = headerTitle,
                modifier = customModifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.text_field_text_color),
                fontSize = 32.sp,
                fontFamily = font,
                lineHeight = 40.sp,
            )

            // Adds 3dp of space under the title. It is full width, so the column's width does not
            // shrink to the text.
            Spacer(
                modifier = Modifier
                    .height(3.dp)
                    .fillMaxWidth()
            )
        }
    }
}
