/*
 * Holds the data for one bottom-navigation tab: its route and title plus separate icon and text
 * styling for the selected and normal states. Only the normal icon can change, as Compose state.
 * Resource IDs default to the navigation bar's own colors and fonts.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar

import android.util.Size
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.jallenex.mobile.uicomponent.R

/**
 * Each state can name an icon as a drawable resource or a URL, both nullable. Text sizes are in sp
 * and default to 10.
 */
class NavigationItem(
    val route: String,
    val title: String,
    val accessibility: String? = null,
    val imageSize: Size? = null,
    @DrawableRes val selectedImageRes: Int? = null,
    val selectedImageUrl: String? = null,
    @ColorRes val selectedTextColor: Int = R.color.navigation_bar_selected_text,
    @FontRes val selectedTextFont: Int = R.font.gt_walsheim_bold,
    val selectedTextSizeSP: Int = 10,
    @DrawableRes normalImageRes: Int? = null,
    val normalImageUrl: String? = null,
    @ColorRes val normalTextColor: Int = R.color.navigation_bar_unselected_text,
    @FontRes val normalTextFont: Int = R.font.gt_walsheim_regular,
    val normalTextSizeSP: Int = 10,
    @ColorRes val animationCircleColor: Int = R.color.bottom_sheet_progress_bar_color,
    val autoHideBottomBar: Boolean = false,
    val canSelected: Boolean = true,
) {
    /** Compose state, so a bar showing this item redraws when the normal icon is changed. */
    @get:DrawableRes var normalImageRes by mutableStateOf(normalImageRes)
}
