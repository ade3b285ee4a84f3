package com.jallenex.cxmobile.lrp_profile_aos.viewmodel

import androidx.lifecycle.ViewModel
import com.jallenex.mobile.handlers.LocalizedStrings

/**
 * The texts of the first "learn more about miles" sheet (HTML), from the localized labels of the
 * member profile page; the activity that shows the sheet shares this view model with it.
 */
class MilesBottomSheetVersionOneViewModel : ViewModel() {
    val title: String = LocalizedStrings.get("newprofilepage.milesLearnMore.title")
    val content: String = LocalizedStrings.get("newprofilepage.milesLearnMore.content")
    val sectionTitle: String = LocalizedStrings.get("newprofilepage.milesLearnMore.sectionTitle")
    val firstBulletPoint: String = LocalizedStrings.get("newprofilepage.milesLearnMore.bullet1")
    val secondBulletPoint: String = LocalizedStrings.get("newprofilepage.milesLearnMore.bullet2")
    val thirdBulletPoint: String = LocalizedStrings.get("newprofilepage.milesLearnMore.bullet3")
}
