/*
 * Styles that HtmlTextViewModel gives the HTML it renders: the text style of each heading level
 * and the CSS colour names that a style attribute may use instead of a hex value.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.htmlText

import androidx.annotation.ColorRes
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.uicomponent.FontFamilies
import com.jallenex.mobile.uicomponent.R

object HtmlTextConfig {

    data class TextThemeConfig(
        @ColorRes val color: Int,
        val fontSize: TextUnit,
        val fontWeight: FontWeight,
        val fontFamily: FontFamily,
        val lineHeight: TextUnit,
    )

    val textHeader1ThemeConfig = TextThemeConfig(R.color.cx_lrp_text_color_black, 32.sp, FontWeight.Bold, FontFamilies.gtWalsheim, 40.sp)
    val textHeader2ThemeConfig = TextThemeConfig(R.color.cx_lrp_text_color_black, 28.sp, FontWeight.Bold, FontFamilies.gtWalsheim, 36.sp)
    val textHeader3ThemeConfig = TextThemeConfig(R.color.cx_lrp_text_color_black, 24.sp, FontWeight.Normal, FontFamilies.gtWalsheim, 32.sp)
    val textHeader4ThemeConfig = TextThemeConfig(R.color.cx_lrp_text_color_black, 20.sp, FontWeight.Normal, FontFamilies.gtWalsheim, 28.sp)
    val textHeader5ThemeConfig = TextThemeConfig(R.color.cx_lrp_text_color_black, 18.sp, FontWeight.Normal, FontFamilies.gtWalsheim, 24.sp)

    /** CSS colour names, lower case, to the hex values android.graphics.Color.parseColor reads. */
    val colorNameMap: Map<String, String> = mapOf(
        "black" to "#000000", "white" to "#ffffff", "red" to "#ff0000", "green" to "#008000",
        "blue" to "#0000ff", "yellow" to "#ffff00", "orange" to "#ffa500", "purple" to "#800080",
        "gray" to "#808080", "grey" to "#808080", "silver" to "#c0c0c0", "navy" to "#000080",
        "teal" to "#008080", "maroon" to "#800000", "transparent" to "#00000000",
    )
}
