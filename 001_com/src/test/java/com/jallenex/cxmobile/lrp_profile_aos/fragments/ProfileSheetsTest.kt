package com.jallenex.cxmobile.lrp_profile_aos.fragments

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.uicomponent.CustomTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The profile page's sheets (two "learn more about miles" sheets, the phone call) show its localized texts. */
@RunWith(RobolectricTestRunner::class)
class ProfileSheetsTest {
    private fun textsShownBy(fragment: Fragment): List<String> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is CustomTextView) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(fragment.requireView())
        return texts
    }

    private fun useLabels(labels: Map<String, String>) {
        AppCore.getInstance()!!.setLocalizationModel(LocalizationModel(labels = labels))
    }

    @Test
    fun milesSheetsShowTheirHeadingsAndBulletsFromTheLabels() {
        val prefix = "newprofilepage.milesLearnMore"
        useLabels(mapOf(
            "$prefix.title" to "<b>About miles</b>", "$prefix.content" to "Earn as you fly",
            "$prefix.sectionTitle" to "Good to know", "$prefix.bullet1" to "Miles last 3 years",
            "$prefix.bullet2" to "Any flight counts", "$prefix.bullet3" to "Spend on upgrades",
            "${prefix}V2.heading" to "Keep your miles", "${prefix}V2.bullet1" to "Fly once",
            "${prefix}V2.bullet2" to "Shop with partners", "${prefix}V2.bullet3" to "Redeem anything"))

        assertEquals(listOf("About miles", "Earn as you fly", "Good to know", "Miles last 3 years", "Any flight counts", "Spend on upgrades"),
            textsShownBy(MilesLearnMoreVersionOneFragment()))
        assertEquals(listOf("Keep your miles", "Fly once", "Shop with partners", "Redeem anything"),
            textsShownBy(MilesLearnMoreVersionTwoFragment()))
    }

    @Test
    fun phoneCallSheetListsTheServiceLineNumbersAndCancel() {
        useLabels(mapOf("newprofilepage.phoneicon.local" to "Call 2747 3333", "newprofilepage.phoneicon.overseas" to "Call +852 2747 3333",
            "newprofilepage.phoneicon.cancel" to "Cancel"))

        assertEquals(listOf("Call 2747 3333", "Call +852 2747 3333", "Cancel"), textsShownBy(PhoneCallFragment()))
    }
}
