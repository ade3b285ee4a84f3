/*
 * What a CXCardLabel shows: its shape (which corners are rounded), its colour pair, an optional icon
 * and its text.
 */
package com.jallenex.mobile.uicomponent

import android.graphics.drawable.Drawable

enum class CXCardLabelDisplayType { GENERAL, LEFT, RIGHT }

enum class CXCardLabelColor { GOLD, GREEN, BROWN, BLUE }

data class CXCardLabelConfig(
    val displayType: CXCardLabelDisplayType = CXCardLabelDisplayType.GENERAL,
    val colorType: CXCardLabelColor = CXCardLabelColor.GOLD,
    val icon: Drawable? = null,
    val contentStr: String = ""
)
