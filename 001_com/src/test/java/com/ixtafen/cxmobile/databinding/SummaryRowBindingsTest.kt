package com.ixtafen.cxmobile.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.viewholder2.TitleViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Rows inflated by number or read through another binding class: the number names the layout, the binding is the class its reader casts to. */
@RunWith(RobolectricTestRunner::class)
class SummaryRowBindingsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun paymentSummarySubtitleIsTheTitleRowItsHolderBinds() {
        val root = LayoutInflater.from(activity).inflate(R.layout.item_payment_summary_subtitle, null, false)
        val binding: TitleSeparatorBinding = TwoViewBinding(null, root)
        TitleViewHolder(binding).bind("Flights", false)
        assertEquals("Flights", binding.ctTitle.text.toString())
        assertEquals(View.GONE, binding.viewSeparator.visibility)
    }

    @Test
    fun flightSummaryRowsAreTheOnesTheAdaptersInflateByNumber() {
        // FlightSummaryAdapter and BookingConfirmationAdapter: 2131558791 read as FlightSummaryBinding, 2131558789 as FlightSummaryBinding8
        assertEquals(2131558791, R.layout.item_ibe_flight_summary_flight)
        assertEquals(2131558789, R.layout.item_ibe_flight_summary_fare)
        val flight: FlightSummaryBinding = FlightSummaryBinding2(null, LayoutInflater.from(activity).inflate(2131558791, null, false))
        assertNotNull(flight.rvFlightSummaryFlightList)
        val fare: FlightSummaryBinding8 = FlightDetailBindingImpl(null, LayoutInflater.from(activity).inflate(2131558789, null, false))
        fare.ctFlightSummaryTotalCost.text = "1,234"
        assertEquals("1,234", fare.ctFlightSummaryTotalCost.text.toString())
    }

    @Test
    fun ndcRowNumbersNameTheLayoutsTheirHoldersBind() {
        // ViewHolderFactory: 2131558998 -> PaymentBreakdownMessageHolder, 2131559003 -> FlightItemViewHolder (the remark row), 2131559016 -> NdcChargesItemViewHolder
        assertEquals(2131558976, R.layout.layout_ndc_confirmation_flight_info)
        assertEquals(2131558998, R.layout.layout_ndc_payment_breakdown_message_item)
        assertEquals(2131559003, R.layout.layout_ndc_remark_item)
        assertEquals(2131559016, R.layout.layout_payment_breakdown_charges_and_fee_item)
    }

    @Test
    fun verificationRequirementRowHasTheIconAndTextItsViewModelFills() {
        val row = LayoutInflater.from(activity).inflate(2131558917, null) as RelativeLayout
        assertNotNull(row.findViewById<TextView>(R.id.tv_body))
        assertNotNull(row.findViewById<View>(R.id.iv_icon))
    }
}
