package com.jallenex.mobile.uicomponent.cxstoredpanel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CXStoredPanelLayoutTest {
    private val context = org.robolectric.RuntimeEnvironment.getApplication()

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
        val list = panel.findViewById<RecyclerView>(R.id.rvPanelList)!!
        val title = StoredTDSummaryViewModel(context).apply { storedSummaryItemType.set(1) }
        val profileDoc = document(4, "K1234567")
        val disabledDoc = document(6, "X")
        title.childList.addAll(listOf(profileDoc, disabledDoc))
        panel.setSummaryDataList(mutableListOf<Any>(title))

        val summary = list.adapter!!
        assertFalse(panel.submitCheck())
        assertTrue(title.shouldDisplayErrorNotice.get()!!)
        assertEquals(1, summary.itemCount)

        disabledDoc.onStoredSummaryItemClick(null)
        assertEquals(1, list.adapter!!.itemCount)
        profileDoc.onStoredSummaryItemClick(null)
        assertTrue(list.adapter !== summary && list.adapter!!.itemCount == 1)
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.rlReminderContainer)!!.visibility)
        assertEquals(0, list.itemDecorationCount)
        assertTrue(panel.submitCheck())
        assertEquals("K1234567", panel.filledInTravelDocInfo!!.storedTDNumber.get())

        profileDoc.detailViewModel.storedTDCommonInfo.storedTDNumber.set("")
        assertFalse(panel.submitCheck())
    }
}
