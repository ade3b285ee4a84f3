/*
 * Supplies the default half-page error graphic, built from a drawable painter with a null second
 * argument. It can only be read from composable code.
 */
package com.jallenex.mobile.uicomponent.lumiHalfPageError

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.graphic.Graphic

object LumiHalfPageErrorView {
    val DefaultGraphic: Graphic.Local.WithPainter
        @Composable get() = Graphic(painterResource(R.drawable.half_page_error_default_graphic), null)
}
