/*
 * Two tests. The first builds CxListView from item view models and taps its rows. It checks that
 * each item's callback gets its index, and that for an item that dismisses, the dismiss callback
 * runs first. The second drives SelectListBottomSheetViewModel directly with an adapter. It checks
 * search filtering, bolding of the matched text, and that a disabled item's click does not reach
 * the callback.
 */
package com.jallenex.mobile.uicomponent.cxListView

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.cxListBottomSheet.adapter.SelectListBottomSheetAdapter
import com.jallenex.mobile.uicomponent.cxListBottomSheet.util.DefaultMatchAndBoldStrategy
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.ItemData
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListBottomSheetViewModel
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CxListViewTest {
    @Test
    fun aListViewShowsItsItemsAndATapReachesTheItemAndTheSheet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tapped = mutableListOf<String>()
        val items = arrayListOf(
            CxListViewItemViewModel("Change seat", { _, i -> tapped += "seat $i" }, showArrow = true),
            CxListViewItemViewModel("Cancel booking", { _, i -> tapped += "cancel $i" }, dismissSheetUponSelection = false)
        )
        // The trailing lambda receives dismissals; the !! fails the test if no view is returned.
        val view = CxListView().setContentList(activity, activity, items) { _, i -> tapped += "dismiss $i" }!!
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        val rows = view.findViewById<RecyclerView>(R.id.rvListViewContent)!!
        assertEquals(2, rows.childCount)
        // Each row's first child is the label and its second child is the arrow.
        fun row(i: Int) = rows.getChildAt(i) as ViewGroup
        assertEquals("Change seat", (row(0).getChildAt(0) as TextView).text.toString())
        // showArrow true shows the arrow; the second item uses the default, which is expected to
        // be GONE.
        assertEquals(View.VISIBLE, row(0).getChildAt(1).visibility)
        assertEquals(View.GONE, row(1).getChildAt(1).visibility)

        StartFlow.tap(row(0))
        StartFlow.tap(row(1))
        // Row 0 dismisses by default, so "dismiss 0" comes before "seat 0"; row 1 keeps the sheet,
        // so only "cancel 1" is recorded. No looper step comes between taps, so the calls are made
        // during the taps themselves.
        assertEquals(listOf("dismiss 0", "seat 0", "cancel 1"), tapped)
    }

    @Test
    fun theSelectListSearchKeepsMatchingItemsAndBoldsTheSearchedText() {
        val app = RuntimeEnvironment.getApplication()
        val sheet = SelectListBottomSheetViewModel(app)
        val adapter = SelectListBottomSheetAdapter(app)
        // Assigned before initData, so the item counts below can be read from this adapter.
        sheet.searchListAdapter = adapter
        val hongKong = SelectListItemViewModel(app, ItemData("Hong Kong"))
        // The third item is disabled but still contains "Kong".
        val items = mutableListOf(hongKong, SelectListItemViewModel(app, ItemData("Tokyo")), SelectListItemViewModel(app, ItemData("Kong Island", enable = false)))
        val chosen = mutableListOf<String>()
        sheet.initData(items, DefaultMatchAndBoldStrategy()) { _, data -> chosen += data.label }
        assertEquals(3, adapter.itemCount)

        // Lowercase "kong" matches "Hong Kong" and "Kong Island", so matching ignores case; Tokyo
        // is dropped and the disabled item stays listed.
        sheet.notifyChanged("kong")
        assertEquals(listOf(hongKong, items[2]), adapter.mBasePageItemViewModelList)
        sheet.updateItemView(hongKong)
        // Only the matched part is wrapped in bold tags: "Hong <b>Kong</b>".
        assertEquals("Hong <b>Kong</b>", hongKong.content.get())
        hongKong.onItemClick()
        sheet.updateItemView(items[2])
        items[2].onItemClick()
        // Both items were clicked, but only the enabled one reached the callback.
        assertEquals(listOf("Hong Kong"), chosen)

        sheet.notifyChanged("")
        // An empty query restores all three items.
        assertEquals(3, adapter.itemCount)
    }
}
