/*
 * Checks the profile picker bottom sheet shown over a Robolectric activity with two detail view
 * models. The sheet lists a heading line and then each document's title and profile name, and
 * marks the preselected document. A tap on the second row hands nothing back. A tap on the first
 * row hands its model to the callback and dismisses the sheet. The main looper is idled after the
 * show and after each tap, so the fragment commit and click handlers run before the asserts.
 */
package com.jallenex.mobile.uicomponent.cxstoredpanel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CXProfilePickerBottomSheetTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Collects the text of every TextView under view, depth first in child order, so the assert
     * can compare all of the sheet's text in layout order; views that are neither text nor groups
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Builds a detail view model whose common info carries the given category; the passport flag
     * is set only for category 4, so the category-6 document is not a passport.
     */
    private fun document(header: String, category: Int) = StoredTDDetailViewModel(activity).apply {
        storedTDCommonInfo = StoredTDCommonInfo().apply { storedTDCategory.set(category); isPassportType.set(category == 4) }
        selectDocFromProfile.set("Select a document from your profile")
        storedDetailTitleContent.set(header)
        profileDetailTitle.set("CHAN TAI MAN")
    }

    @Test
    fun thePickerListsTheProfileDocumentsAndHandsBackTheTappedOneButNotADisabledOne() {
        val passport = document("Passport", 4)
        val disabled = document("Expired ID", 6)
        val chosen = mutableListOf<StoredTDDetailViewModel>()
        CXProfilePickerBottomSheet.showProfilePicker(activity, listOf(passport, disabled), passport) { chosen += it }
        // The sheet is shown through a fragment transaction, so the looper must run before the
        // fragment manager holds exactly one fragment for single() to return.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.single() as DialogFragment
        val rows = sheet.requireView().findViewById<ViewGroup>(R.id.llProfileList)!!
        // Blank texts are filtered out, leaving the picker heading followed by each row's title
        // and name, row by row.
        assertEquals(listOf("Select a document from your profile", "Passport", "CHAN TAI MAN", "Expired ID", "CHAN TAI MAN"),
            texts(sheet.requireView()).filter { it.isNotEmpty() })
        // The first row is the document passed as the current selection, so only its tick is
        // expected to be visible.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.ivSelected)!!.visibility)

        StartFlow.tap(rows.getChildAt(1))
        shadowOf(Looper.getMainLooper()).idle()
        // The tap on the category-6 row leaves the callback list empty.
        assertEquals(emptyList<StoredTDDetailViewModel>(), chosen)
        StartFlow.tap(rows.getChildAt(0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(passport), chosen)
        // Choosing a document also removes the sheet from the activity.
        assertFalse(sheet.isAdded)
    }
}
