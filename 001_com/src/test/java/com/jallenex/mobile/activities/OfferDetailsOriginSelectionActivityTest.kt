/*
 * Opens the origin picker with two origins, the first one preselected, and checks each row's label
 * before any tap. The expected labels show each full label split into two lines after the city and
 * code part. After the second row and then Done are tapped, the result must be RESULT_OK with the
 * plain city code LHR as a string extra.
 */
package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.databinding.OriginListBinding
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.viewModel.OfferDetailOriginViewModel
import com.jallenex.mobile.StartFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The offer's origin picker that the offer booking form opens; the tapped origin's city code goes back on Done. */
@RunWith(RobolectricTestRunner::class)
class OfferDetailsOriginSelectionActivityTest {
    /**
     * Depth-first search that returns the first view of the given type, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun theTappedOriginsCodeIsReturnedOnDone() {
        // as OfferDetailViewModel lists an offer's origins from its fares (code, full label, first one selected)
        val origins = arrayListOf(
            OfferDetailOriginViewModel("HKG", "Hong Kong (HKG) Hong Kong International Airport", true, "", false),
            OfferDetailOriginViewModel("LHR", "London (LHR) London Heathrow Airport", false, "", false))
        val intent = Intent(RuntimeEnvironment.getApplication(), OfferDetailsOriginSelectionActivity::class.java)
            .putExtra("offerFaresOriginList", origins)
        val page = Robolectric.buildActivity(OfferDetailsOriginSelectionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

        // The list is the binding's rvOriginList field, reached through the root view of the
        // content frame rather than by a type search.
        val list: RecyclerView = DataBindingUtil.findBinding<OriginListBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.rvOriginList
        // Waits until both rows are attached, because the labels below are read from the list's
        // child views, not from its adapter.
        StartFlow.await { list.childCount == 2 }
        assertEquals(listOf("Hong Kong (HKG)\nHong Kong International Airport", "London (LHR)\nLondon Heathrow Airport"),
            (0 until list.childCount).map { find(list.getChildAt(it), TextView::class.java)!!.text.toString() })
        StartFlow.tap(list.getChildAt(1))
        StartFlow.tap(find(page.window.decorView, CXCtaButton::class.java)!!)

        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // Unlike the destination picker, the result is the code as a string, not the whole object.
        assertEquals("LHR", shadowOf(page).resultIntent.getStringExtra("offerFareOrigin"))
    }
}
