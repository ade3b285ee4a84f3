/*
 * Profile row helpers draw this divider under each label-and-value row, and give it full width
 * through [modifier].
 */
package com.jallenex.cxmobile.lrp_profile_aos.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.R

/** The 1dp grey line between sections of the profile pages. */
@Composable
fun ProfileDivider(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so its width and padding apply around the
    // 1dp box.
    Box(modifier.height(1.dp).background(colorResource(R.color.header_divider_line_grey)))
}
