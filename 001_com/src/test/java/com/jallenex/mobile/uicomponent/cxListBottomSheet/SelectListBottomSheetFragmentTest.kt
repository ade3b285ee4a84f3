/*
 * Builds the select list sheet with search, a frequently used list and a main list. It shows the
 * sheet and reads rows from its data-bound RecyclerView. Each row is read as its first TextView, a
 * section title included only when visible, joined by "|" to its second TextView. The test then
 * types into the search field and checks the filtered rows. Finally it taps one row and checks the
 * callback and that the sheet is dismissed.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.ItemData
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListItemViewModel
import com.jallenex.mobile.uicomponent.databinding.LayoutBottomSheetSelectListBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectListBottomSheetFragmentTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs only the main-looper messages already due; it does not advance time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Example row: a visible title gives "All countries|Hong Kong (852)"; a hidden title gives
     * just "Japan (81)".
     */
    private fun rows(list: RecyclerView): List<String> {
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i) as android.view.ViewGroup
            val title = row.getChildAt(0) as TextView
            (if (title.visibility == View.VISIBLE) title.text.toString() + "|" else "") + (row.getChildAt(1) as TextView).text.toString()
        }
    }

    @Test
    fun theSheetListsFrequentAndAllItemsFiltersThemBySearchAndReportsThePickedOne() {
        val picked = mutableListOf<String>()
        val sheet = SelectListBottomSheetFragment.Builder()
            .showSearchView(true)
            .setBottomSheetTitle("Country code")
            .setSearchTextViewHint("Search")
            .setTopFrequentlyListTitle("Frequently used")
            .setMainListTitle("All countries")
            .setFrequentlyList(listOf("Hong Kong (852)"))
            .setDataList(listOf("Hong Kong (852)", "Japan (81)", "Jamaica (1876)"))
            .setItemClickedCallBack(object : ListItemCallBack {
                override fun onItemClick(item: SelectListItemViewModel, data: ItemData) { picked += data.label }
            })
            .build(activity)
        sheet.show(activity.supportFragmentManager, "countries")
        idle()
        // Gets the layout's binding from its list view, to reach the list and the search field.
        val binding = DataBindingUtil.findBinding<LayoutBottomSheetSelectListBinding>(sheet.requireView().findViewById<View>(R.id.commonList)!!)!!
        // The frequent item sits under its own title, and the main list's first row carries its
        // title; Hong Kong appears in both sections.
        assertEquals(
            listOf("Frequently used|Hong Kong (852)", "All countries|Hong Kong (852)", "Japan (81)", "Jamaica (1876)"),
            rows(binding.commonList)
        )

        // "ja" keeps Japan and Jamaica, and drops Hong Kong and both section titles.
        binding.searchTextView.getEditTextOfInputField()!!.setText("ja")
        idle()
        assertEquals(listOf("Japan (81)", "Jamaica (1876)"), rows(binding.commonList))

        // Index 1 of the filtered list is Jamaica; its label must reach the callback and the sheet
        // must be removed.
        StartFlow.tap(binding.commonList.getChildAt(1))
        idle()
        assertEquals(listOf("Jamaica (1876)"), picked)
        assertFalse(sheet.isAdded)
    }
}
