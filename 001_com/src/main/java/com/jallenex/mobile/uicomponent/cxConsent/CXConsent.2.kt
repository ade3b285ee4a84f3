/*
 * Draws a 1 dp, full-width grey divider for the consent layout. AnimatedVisibility animates it in
 * and out whenever the visible flag changes.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.R

@Composable
fun drawConsentDivider(visible: Boolean) {
    // Full-width grey divider, shown only while visible
    AnimatedVisibility(visible = visible) {
        // The divider stays composed while its exit animation is still running.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.header_divider_line_grey),
            thickness = 1.dp
        )
    }
}
