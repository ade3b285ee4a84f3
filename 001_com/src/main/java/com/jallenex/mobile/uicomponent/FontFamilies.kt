/*
 * The design system's three font families: gtWalsheim (display, headers, titles), roboto (body
 * text: the platform's sans-serif) and iconSun (the icon font).
 */
package com.jallenex.mobile.uicomponent

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object FontFamilies {
    val gtWalsheim = FontFamily(
        Font(R.font.gt_walsheim_regular, FontWeight.Normal),
        Font(R.font.gt_walsheim_bold, FontWeight.Bold)
    )
    val roboto = FontFamily.SansSerif
    val iconSun = FontFamily(Font(R.font.cx_lrp_icon_sun))
}
