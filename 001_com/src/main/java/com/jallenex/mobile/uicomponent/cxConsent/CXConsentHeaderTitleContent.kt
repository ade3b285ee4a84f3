/*
 * Shows the consent header title as one centred line of text that appears only when a shared flag
 * allows it. It must be called inside an AnimatedVisibility content block, because its Content is
 * an extension on that scope. Reading the shared MutableState during composition means a change to
 * the flag recomposes the title.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A class responsible for providing the content for the header title in a CX Consent composable.
 */
class CXConsentHeaderTitleContent(
    private val shouldDisplayTitle: MutableState<Boolean>,
    private val headerTitle: String?,
    private val font: FontFamily
){
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Text is empty unless the flag is true and a title exists. For example, true with
            // "Consent" shows "Consent", and false shows "". The Text keeps its place in the
            // layout either way. The 52dp end padding sits inside the centred box, so the glyphs
            // land 26dp left of the box centre.
            Text(
                text = if (shouldDisplayTitle.value && headerTitle != null) headerTitle ?: "" else "",
                modifier = Modifier.padding(top = 3.dp, end = 52.dp),
                fontSize = 18.sp,
                fontFamily = font,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
