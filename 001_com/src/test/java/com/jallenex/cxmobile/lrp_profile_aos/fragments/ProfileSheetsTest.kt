package com.jallenex.cxmobile.lrp_profile_aos.fragments

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jallenex.mobile.uicomponent.CustomTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.AppBackend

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

    @Test
    fun milesSheetsShowTheirHeadingsAndBulletsFromTheLabels() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())

        assertEquals(listOf("About miles", "Earn as you fly", "Good to know", "Miles last 3 years", "Any flight counts", "Spend on upgrades"),
            textsShownBy(MilesLearnMoreVersionOneFragment()))
        assertEquals(listOf("Keep your miles", "Fly once", "Shop with partners", "Redeem anything"),
            textsShownBy(MilesLearnMoreVersionTwoFragment()))
    }

    @Test
    fun phoneCallSheetListsTheServiceLineNumbersAndCancel() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())

        assertEquals(listOf("Call 2747 3333", "Call +852 2747 3333", "Cancel"), textsShownBy(PhoneCallFragment()))
    }
}
