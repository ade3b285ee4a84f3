/*
 * Checks the country-code picker, which loads texts before each test and opens with no extras.
 * rows returns the list after waiting until no layout is pending and every adapter item has a
 * child view, so that rows can be tapped by position. Searching for "ko" leaves two codes, and
 * picking the second returns its value together with its position in the unfiltered list. Clearing
 * a search restores all four codes, and cancel finishes the page with RESULT_CANCELED.
 */
package com.jallenex.mobile.payment.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.payment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

@RunWith(RobolectricTestRunner::class)
class SelectCountryCodeActivityTest {

    @Before
    fun setUp() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
    }

    private fun open() = Robolectric.buildActivity(SelectCountryCodeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SelectCountryCodeActivity::class.java)).setup().get()

    private fun rows(page: Activity) = page.findViewById<RecyclerView>(R.id.rvAirports)!!.also { list ->
        StartFlow.await { !list.isLayoutRequested && list.childCount == list.adapter!!.itemCount }
    }

    @Test
    fun searchNarrowsTheCodesAndThePickReturnsItsPlaceInTheFullList() {
        val page = open()
        assertEquals("Country code", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The full list holds four codes.
        assertEquals(4, rows(page).adapter!!.itemCount)

        page.findViewById<EditText>(R.id.etAirports)!!.setText("ko")
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ivCancelSearch)!!.visibility)
        val list = rows(page)
        assertEquals(2, list.adapter!!.itemCount) // Hong Kong, Korea
        // Position 1 in the filtered list is the second match.
        StartFlow.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)

        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val result = shadowOf(page).resultIntent
        assertEquals("Korea (+82)", result.getStringExtra("selection_value"))
        // 3 is the code's index among all four codes, not its position 1 in the filtered list.
        assertEquals(3, result.getIntExtra("selection_position", -1))
    }

    @Test
    fun clearingTheSearchShowsEveryCodeAndCancelReturnsNothing() {
        val page = open()
        page.findViewById<EditText>(R.id.etAirports)!!.setText("jap")
        StartFlow.tap(page.findViewById<View>(R.id.ivCancelSearch)!!)
        // The clear icon hides once the search text is cleared.
        assertEquals(View.GONE, page.findViewById<View>(R.id.ivCancelSearch)!!.visibility)
        // All four codes are back after clearing.
        assertEquals(4, rows(page).adapter!!.itemCount)

        // Cancel finishes the page with no selection extras to read.
        StartFlow.tap(page.findViewById<View>(R.id.tvCancel)!!)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
    }
}
