package com.jallenex.cxmobile.lrp_profile_aos.viewmodel

import androidx.lifecycle.ViewModel
import com.jallenex.mobile.handlers.LocalizedStrings

/**
 * The texts of the second "learn more about miles" sheet (HTML): a heading and three bullets,
 * from the localized labels of the member profile page.
 */
class MilesBottomSheetVersionTwoViewModel : ViewModel() {
    fun getHeadingText(): String = LocalizedStrings.get("newprofilepage.milesLearnMoreV2.heading")
    fun getFirstBulletText(): String = LocalizedStrings.get("newprofilepage.milesLearnMoreV2.bullet1")
    fun getSecondBulletText(): String = LocalizedStrings.get("newprofilepage.milesLearnMoreV2.bullet2")
    fun getThirdBulletText(): String = LocalizedStrings.get("newprofilepage.milesLearnMoreV2.bullet3")
}
