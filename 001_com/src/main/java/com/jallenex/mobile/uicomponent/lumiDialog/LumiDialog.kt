package com.jallenex.mobile.uicomponent.lumiDialog

import com.jallenex.mobile.uicomponent.graphic.Graphic

object LumiDialog {
    /** One dialog button: its title, optional leading icon and what a tap does. */
    data class ButtonParams(val title: String, val leadingIcon: Graphic? = null, val onClick: () -> Unit)
}
