/*
 * Drives the destination picker under Robolectric: it starts the activity with two fares and a
 * promotion code in its intent, finds the list and the Done button by walking the view tree, taps
 * the second row and then Done, and checks that the activity finishes with RESULT_OK and the
 * tapped fare object as its result. The tree walk returns the first match in depth-first order, so
 * it finds only one list and one button.
 */
package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.viewModel.OfferDetailDestinationViewModel
import com.jallenex.mobile.StartFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The offer's destination picker that the offer booking form opens; the chosen destination goes back to the form. */
@RunWith(RobolectricTestRunner::class)
class OfferDetailsDestinationSelectionActivityTest {
    /**
     * Depth-first search that returns the view itself when it is of the type, otherwise the first
     * match among its children in child order, or null when nothing below matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun theTappedDestinationIsReturnedOnDone() {
        // As OfferDetailViewModel lists an offer's fares (city, label, currency, formatted fare) for OfferDetailBookingPanelSearchFragment.
        val destinations = arrayListOf(
            OfferDetailDestinationViewModel("LHR", "London", "HKD", "5,880", false),
            OfferDetailDestinationViewModel("NRT", "Tokyo", "HKD", "3,290", false))
        val intent = Intent(RuntimeEnvironment.getApplication(), OfferDetailsDestinationSelectionActivity::class.java)
            .putExtra("offerFaresDestinationList", destinations)
            .putExtra("promotionCode", "SUMMER")
        val page = Robolectric.buildActivity(OfferDetailsDestinationSelectionActivity::class.java, intent).setup().get()
        // Runs two seconds of posted main-looper work, so delayed tasks queued during setup have
        // run before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val list = find(page.window.decorView, RecyclerView::class.java)!!
        assertEquals(2, list.adapter!!.itemCount)
        val done = find(page.window.decorView, CXCtaButton::class.java)!!
        // Scrolling and then idling the looper lays out the second row, so
        // findViewHolderForAdapterPosition(1) returns a holder instead of null.
        list.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        StartFlow.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        StartFlow.tap(done)

        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The result is the whole fare object, read back as a serializable extra, so the check
        // compares its cityCode with the second entry's, NRT.
        val chosen = shadowOf(page).resultIntent.getSerializableExtra("offerFareDestination") as OfferDetailDestinationViewModel
        assertEquals("NRT", chosen.cityCode)
    }
}
