package com.ixtafen.cxmobile

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtafen.cxmobile.databinding.AncillaryConfirmationItemBinding
import com.ixtafen.cxmobile.databinding.AsiaMilesTitleBinding
import com.ixtafen.cxmobile.databinding.BannerBinding
import com.ixtafen.cxmobile.databinding.BenefitsCardBinding
import com.ixtafen.cxmobile.databinding.MessageIconBinding
import com.ixtafen.cxmobile.databinding.RatingDialogBinding
import com.ixtafen.cxmobile.databinding.ViewBookingActivityBinding
import com.ixtafen.cxmobile.databinding.ViewBookingBinding2
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSegmentPassengerBanner
import com.jallenex.mobile.module.viewBooking.adapter.PassengerBannerAdapter
import com.jallenex.mobile.utils.RegionResolver
import com.jallenex.mobile.viewModel.ActivityHelperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Resources the code holds as plain numbers: each number is the resource its caller reads. */
@RunWith(RobolectricTestRunner::class)
class NumericResourceIdsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun inflate(layoutId: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false)

    @Test
    fun layoutsHeldAsNumbersGiveTheBindingsTheirCallersCastTo() {
        assertTrue(inflate(2131558452) is RatingDialogBinding) // BookingConfirmationActivity
        assertTrue(inflate(2131558576) is ViewBookingActivityBinding) // ViewBookingActivity
        assertTrue(inflate(2131558663) is AsiaMilesTitleBinding) // AsiaMilesBenefitsFragment
        assertTrue(inflate(2131558807) is BenefitsCardBinding) // BenefitsCardAdapter
        assertTrue(inflate(2131559033) is MessageIconBinding) // TicketInfoAdapter
        assertTrue(inflate(2131558580) is ViewBookingBinding2) // PassengerBannerAdapter's PressReader row
        assertTrue(inflate(2131558905) is AncillaryConfirmationItemBinding) // a baggage or seat row of the ancillary confirmation
        assertTrue(LayoutInflater.from(activity).inflate(2131558915, null) is TextView) // BookingFormFragment's spinner row
        val banner = inflate(2131559162) as BannerBinding // ViewBookingAdapter's PressReader banner
        assertNotNull(banner.ctvBannerContent)
        assertNotNull(banner.sdvBannerImage)
    }

    @Test
    fun drawablesColoursAndArraysHeldAsNumbersResolve() {
        assertNotNull(ContextCompat.getDrawable(activity, 2131231650)) // more offers filter tab
        assertEquals(ContextCompat.getColor(activity, R.color.cx_jade), ContextCompat.getColor(activity, 2131099903))
        val regions = RegionResolver(activity)
        assertEquals(0, regions.getRegionIndex("zh_HK"))
        assertEquals(4, regions.getRegionIndex("en_GB"))
        assertEquals(-1, regions.getRegionIndex("xx_XX"))
    }

    @Test
    fun aPassengerBannerRowBindsItsViewModel() {
        val banner = DbSegmentPassengerBanner().apply { id = "loungeOffer"; type = "imageTitle"; title = "Lounge offer"; content = "Relax before you fly"; image = "" }
        val adapter = PassengerBannerAdapter(ActivityHelperImpl(activity)).apply { setData(listOf(banner)) }
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0)) // the layout held as 2131558579
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Lounge offer", holder.itemView.findViewById<TextView>(R.id.ctvBannerHeaderTitle)!!.text.toString())
        assertEquals("Relax before you fly", holder.itemView.findViewById<TextView>(R.id.ctvBannerContent)!!.text.toString().trim())
        assertTrue(holder.itemView.isEnabled)
    }
}
