/*
 * Draws a full-width group header: one line of text on a light grey band. The caller's modifier
 * comes first, so its settings apply before the width, background and padding set here.
 */
package com.jallenex.mobile.uicomponent.lumiList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jallenex.mobile.uicomponent.FontFamilies

@Composable
fun GroupTitle(
    text: String,
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the grey also fills the 16dp side insets and the 12dp
    // top and bottom insets around the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(249, 249, 249))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Its own CenterStart alignment overrides the Box's TopStart, so the text sits at the
        // vertical middle of the start edge.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterStart),
            color = Color(45, 45, 45, 255),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.gtWalsheim,
            lineHeight = 20.sp,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() = GroupTitle(text = "My Group")
