/*
 * Settings for a link text: link style, title, icon drawable and icon URL string.
 */
package com.jallenex.mobile.uicomponent.cxLrpLinkText

import android.graphics.drawable.Drawable

data class CXLrpLinkTextConfig(
    val linkStyle: LinkStyle = LinkStyle.STANDALONE,
    val title: String = "",
    val iconImage: Drawable? = null,
    val iconUrlString: String = ""
)
