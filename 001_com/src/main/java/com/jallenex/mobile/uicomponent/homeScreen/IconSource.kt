package com.jallenex.mobile.uicomponent.homeScreen

import androidx.annotation.DrawableRes

/**
 * Describes where an icon comes from: a predefined type, a URL with an optional drawable fallback,
 * or a drawable resource id.
 */
sealed class IconSource {
    data class PredefinedIconType(val type: ReminderMessageIconType) : IconSource()
    data class CustomIconUrl(val url: String, @DrawableRes val failResId: Int? = null) : IconSource()
    data class CustomIconResId(@DrawableRes val resId: Int) : IconSource()
}
