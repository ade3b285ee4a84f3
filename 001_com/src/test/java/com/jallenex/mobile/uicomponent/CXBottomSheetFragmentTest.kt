/*
 * Shows CXBottomSheet fragments on an AppCompatActivity and compares the texts found in each
 * sheet's view tree, in tree order. Two sheets come from CXBottomSheetFragmentBuilder: one has a
 * title, a header item and a content fragment; the other has its header disabled and a plain view.
 * The third sheet comes from AncillaryUiUtils.generateBottomSheetFragment, which returns the sheet
 * together with its close item.
 */
package com.jallenex.mobile.uicomponent

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CXBottomSheetFragmentTest {
    /**
     * A nested Kotlin class is static and has a no-argument constructor, as fragment instantiation
     * needs.
     */
    class NoticeFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(requireContext()).apply { text = "Entry rules apply" }
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Walks depth-first in child order, so the lists below also check the order in which the texts
     * sit in the sheet.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSheetShowsItsTitleHeaderItemsAndContentFragment() {
        val close = CXBottomSheetHeaderItem(activity, "Close")
        val sheet = CXBottomSheet.CXBottomSheetFragmentBuilder()
            .setTitleText("Travel restrictions")
            .setRightHeaderItemsGroup(listOf(close))
            .build()
        sheet.setFragment(NoticeFragment())
        sheet.show(activity.supportFragmentManager, "sheet")
        // show commits a fragment transaction asynchronously; idling the main looper runs it and
        // creates the dialog.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sheet.dialog!!.isShowing)
        // Empty TextViews are dropped so only shown labels are compared.
        assertEquals(listOf("Travel restrictions", "Close", "Entry rules apply"), texts(sheet.requireView()).filter { it.isNotEmpty() })
    }

    @Test
    fun aSheetWithoutHeaderShowsOnlyItsView() {
        val sheet = CXBottomSheet.CXBottomSheetFragmentBuilder()
            .setTitleText("Hidden")
            .disableHeader(true)
            .build()
        sheet.setView(TextView(activity).apply { text = "Seat legend" })
        sheet.show(activity.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
        // There is no filter here because, with the header disabled, the set view is the sheet's
        // only TextView.
        assertEquals(listOf("Seat legend"), texts(sheet.requireView()))
    }

    @Test
    fun theSeatSelectionSheetsCloseItemDismissesItAndTellsThePage() {
        // built as SelectSeatBaseFragment builds its seat selection sheet: the page's listener resets the seat map
        var resets = 0
        val (sheet, close) = AncillaryUiUtils.generateBottomSheetFragment(activity, NoticeFragment(), "", "Close", 1680) { resets++ }
        sheet.show(activity.supportFragmentManager, "SelectSeat")
        shadowOf(Looper.getMainLooper()).idle()
        // The empty title adds no text, so the close item comes first.
        assertEquals(listOf("Close", "Entry rules apply"), texts(sheet.requireView()).filter { it.isNotEmpty() })

        StartFlow.tap(close)
        // Runs the dismiss that the tap triggers, after which the fragment is gone from the
        // manager.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, resets)
        assertNull(activity.supportFragmentManager.findFragmentByTag("SelectSeat"))
    }
}
