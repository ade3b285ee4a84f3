/*
 * Draws the consent modal's top bar as a left-aligned row holding one tappable icon. The view
 * model chooses between a close glyph and a back glyph, and taps are forwarded to the optional
 * onBackPressed callback. The icon is looked up from the view model on every composition, so a
 * change there shows on the next recomposition.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.R

/* The class responsible for managing the header bar of the consent modal in Compose UI*/
class CXConsentHeaderBar(
    private val cxConsentViewModel: CXConsentViewModel,
    private val onBackPressed: (() -> Unit)?
) {

    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed 24dp inset from the start edge before the icon.
            Spacer(Modifier.width(24.dp))
            // The close icon is drawn at 16dp square and the back icon at 24dp square, with each
            // choice asking the view model separately. A null indication gives no ripple on tap.
            // The remembered interaction source survives recomposition. If onBackPressed is null,
            // tapping does nothing.
            Icon(
                painter = painterResource(id = if (cxConsentViewModel.isHeaderCloseIcon) R.drawable.ic_close else R.drawable.ic_back),
                contentDescription = stringResource(id = R.string.content_back_button),
                modifier = Modifier
                    .width(if (cxConsentViewModel.isHeaderCloseIcon) 16.dp else 24.dp)
                    .height(if (cxConsentViewModel.isHeaderCloseIcon) 16.dp else 24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onBackPressed?.invoke() }
                    )
            )
        }
    }
}
