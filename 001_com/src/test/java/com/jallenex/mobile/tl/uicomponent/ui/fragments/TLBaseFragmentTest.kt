package com.jallenex.mobile.tl.uicomponent.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.uicomponent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** What every TL fragment gets from its base: the loading dialog titled in the locale's words, and its view kept below the status bar. */
@RunWith(RobolectricTestRunner::class)
class TLBaseFragmentTest {
    class StatusFragment : TLBaseFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            initLoadingDialog()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { setPadding(0, 5, 0, 5) }

        override fun shouldInjectViews() = true
    }

    @Test
    fun aTlFragmentShowsItsLoadingDialogAndKeepsBelowTheStatusBar() {
        val core = AppCore.getInstance()!!
        core.setLocalizationModel(LocalizationModel(mapOf("common.loading" to "Loading")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = StatusFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.setLoading(true)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Loading", dialog.findViewById<TextView>(R.id.ctvLoadingTitle)!!.text.toString())
        fragment.hideLoadingDialog()
        assertFalse(dialog.isShowing)

        val view = fragment.requireView()
        ViewCompat.dispatchApplyWindowInsets(view, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build())
        assertEquals(29, view.paddingTop)
        assertEquals(5, view.paddingBottom)
    }
}
