/*
 * Checks that the passenger banner adapter inflates its row and binds one banner: the header title
 * and content text come from the banner's fields, and the row is enabled.
 */
package com.ixtafen.cxmobile

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSegmentPassengerBanner
import com.jallenex.mobile.module.viewBooking.adapter.PassengerBannerAdapter
import com.jallenex.mobile.viewModel.ActivityHelperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A row its adapter inflates (banner_mmb_hub): the passenger banner shows what its view model binds. */
@RunWith(RobolectricTestRunner::class)
class NumericResourceIdsTest {
    /**
     * Each test instance builds and starts its own activity, which the adapter's helper and the
     * parent view use.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun aPassengerBannerRowBindsItsViewModel() {
        val banner = DbSegmentPassengerBanner().apply { id = "loungeOffer"; type = "imageTitle"; title = "Lounge offer"; content = "Relax before you fly"; image = "" }
        val adapter = PassengerBannerAdapter(ActivityHelperImpl(activity)).apply { setData(listOf(banner)) }
        // A FrameLayout serves as the parent, and the view type is taken from the adapter for
        // position 0, as a RecyclerView would take it.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0)) // the layout banner_mmb_hub
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Lounge offer", holder.itemView.findViewById<TextView>(R.id.ctvBannerHeaderTitle)!!.text.toString())
        // The content is trimmed before comparison, so whitespace around the bound text does not
        // affect the check.
        assertEquals("Relax before you fly", holder.itemView.findViewById<TextView>(R.id.ctvBannerContent)!!.text.toString().trim())
        assertTrue(holder.itemView.isEnabled)
    }
}
