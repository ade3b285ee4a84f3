package com.jallenex.mobile.tl.uicomponent.ui.fragments

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.jallenex.mobile.module.viewBooking.fragment.BookingSummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What a TL fragment gets from its base, on the app's booking summary page (My Trips), the one that asks for it: its view kept below the status bar. */
@RunWith(RobolectricTestRunner::class)
class TLBaseFragmentTest {
    @Test
    fun theBookingSummaryPageKeepsBelowTheStatusBar() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BookingSummaryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val view = fragment.requireView()
        val top = view.paddingTop
        val bottom = view.paddingBottom
        ViewCompat.dispatchApplyWindowInsets(view, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build())
        assertEquals(top + 24, view.paddingTop)
        assertEquals(bottom, view.paddingBottom)
    }
}
