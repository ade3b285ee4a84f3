/*
 * Checks, under Robolectric, the single-choice list page: it is started with a title, a list of
 * country-code labels and a hint taken from the loaded texts, a typed filter leaves one row, and
 * tapping that row must set an OK result that carries the row's text and position.
 */
package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.localization.LocalizationLookup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/** The searchable list the passenger details open for a phone country code: typing filters it, a row is returned. */
@RunWith(RobolectricTestRunner::class)
class SingleTextSelectionActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun filtersTheListAndReturnsThePickedRow() {
        // The texts are loaded before the extras below are built from LocalizationLookup.
        AppBackend.loadTexts(app)
        val intent = Intent(app, SingleTextSelectionActivity::class.java)
            .putExtra("title", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.countryCodeDefault"))
            .putExtra("data_list", LocalizationLookup.getSelectorLabels("ibe.frmIbePassengerDetails.countryCode"))
            .putExtra("hint", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.searchCountryCode"))
        // setup() runs the page through create, start and resume, so its views exist for the
        // lookups below.
        val page = Robolectric.buildActivity(SingleTextSelectionActivity::class.java, intent).setup().get()

        page.findViewById<EditText>(R.id.cet_inputbox)!!.setText("ja")
        val list = page.findViewById<RecyclerView>(R.id.list)!!
        // Typing "ja" leaves exactly one row, checked on the adapter's count rather than on the
        // laid-out children.
        assertEquals(1, list.adapter!!.itemCount)
        // The tap goes to the first laid-out row, which is the only row left after filtering.
        StartFlow.tap(list.getChildAt(0))

        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("Japan (+81)", shadowOf(page).resultIntent.getStringExtra("selection_value"))
        // The filtered list holds one row, yet the position returned is 2, so the position counts
        // rows in the full data_list and not in the filtered list.
        assertEquals(2, shadowOf(page).resultIntent.getIntExtra("selection_position", -1))
    }
}
