/*
 * Drives the stored panel layout through choosing a document. A title summary with two document
 * children is set as the panel's data, and submitting before any choice fails and raises the
 * title's error notice. Tapping the title expands the list, and tapping the category-6 document
 * changes nothing. Tapping the category-4 document swaps in a one-item adapter, shows the
 * reminder, and lets submit pass with that document's number. Blanking the number afterwards makes
 * submit fail again, so the check follows later edits to the chosen document's detail model.
 */
package com.jallenex.mobile.uicomponent.cxstoredpanel

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel
import com.jallenex.mobile.uicomponent.databinding.CxStoredPanelSummaryItemBinding
import com.jallenex.mobile.uicomponent.databinding.CxStoredPanelSummaryTitleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CXStoredPanelLayoutTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val context = activity

    /**
     * Flattens a view tree in pre-order: the view itself, then each child's subtree in order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The row of a document, or of the list's title, once the panel's list lays it out. */
    private fun row(item: StoredTDSummaryViewModel): View {
        var row: View? = null
        // The RecyclerView only creates rows during layout, so the search runs inside await; the
        // block returns true only once a matching row has been found.
        StartFlow.await {
            row = views(activity.window.decorView).firstNotNullOfOrNull {
                // A row is matched by its data binding. An item binding whose summary model is
                // this exact object yields the row view, and a title binding yields its title
                // container. Any other view is skipped, and identity (===) keeps look-alike models
                // from matching.
                when (val b = DataBindingUtil.getBinding<ViewDataBinding>(it)) {
                    is CxStoredPanelSummaryItemBinding -> it.takeIf { b.summaryvm === item }
                    is CxStoredPanelSummaryTitleBinding -> b.rlSummaryTitleContainer.takeIf { b.summaryvm === item }
                    else -> null
                }
            }
            row != null
        }
        return row!!
    }

    /**
     * Builds a type-2 summary item with a full set of document fields and its own fresh detail
     * model; the two documents differ only in category and number.
     */
    private fun document(category: Int, number: String?) = StoredTDSummaryViewModel(context).apply {
        storedSummaryItemType.set(2)
        storedTDCommonInfo = StoredTDCommonInfo().apply {
            storedTDCategory.set(category); storedTDType.set("Passport"); storedTDFamilyName.set("CHAN")
            storedTDGivenName.set("TAI MAN"); storedTDNumber.set(number); storedTDNationality.set("HK")
            storedTDCountryOfIssuance.set("HK"); storedTDExpiryDate.set("2030-01-31")
        }
        detailViewModel = StoredTDDetailViewModel(context)
    }

    @Test
    fun thePanelAsksForADocumentThenOpensTheChosenOneAndHandsBackItsFilledInDetails() {
        val panel = CXStoredPanelLayout(context, null)
        activity.setContentView(panel)
        val list = panel.findViewById<RecyclerView>(R.id.rvPanelList)!!
        // Type 1 makes this model the list's title; its childList holds the documents that appear
        // once it is opened.
        val title = StoredTDSummaryViewModel(context).apply { storedSummaryItemType.set(1) }
        val profileDoc = document(4, "K1234567")
        val disabledDoc = document(6, "X")
        title.childList.addAll(listOf(profileDoc, disabledDoc))
        panel.setSummaryDataList(mutableListOf<Any>(title))

        val summary = list.adapter!!
        // Nothing has been chosen yet, so submitCheck fails and sets the title's error notice,
        // while the list still holds only the title.
        assertFalse(panel.submitCheck())
        assertTrue(title.shouldDisplayErrorNotice.get()!!)
        assertEquals(1, summary.itemCount)

        StartFlow.tap(row(title)) // the title opens the list of documents
        // Opening the title inserts both children after it: 1 + 2 = 3 items.
        assertEquals(3, summary.itemCount)
        StartFlow.tap(row(disabledDoc))
        // The category-6 tap keeps the same adapter with the same three items.
        assertTrue(list.adapter === summary && summary.itemCount == 3)
        StartFlow.tap(row(profileDoc))
        // Choosing the category-4 document replaces the adapter with a new one that holds a single
        // item.
        assertTrue(list.adapter !== summary && list.adapter!!.itemCount == 1)
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.rlReminderContainer)!!.visibility)
        // The single-item view carries no item decorations.
        assertEquals(0, list.itemDecorationCount)
        assertTrue(panel.submitCheck())
        // The filled-in info exposes the chosen document's number.
        assertEquals("K1234567", panel.filledInTravelDocInfo!!.storedTDNumber.get())

        // Blanking the number in the chosen document's detail model makes the next submitCheck
        // fail.
        profileDoc.detailViewModel.storedTDCommonInfo.storedTDNumber.set("")
        assertFalse(panel.submitCheck())
    }
}
