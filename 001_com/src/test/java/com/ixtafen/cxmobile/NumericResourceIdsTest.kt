package com.ixtafen.cxmobile

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtafen.cxmobile.databinding.AsiaMilesTitleBinding
import com.ixtafen.cxmobile.databinding.BannerBinding
import com.ixtafen.cxmobile.databinding.BenefitsCardBinding
import com.ixtafen.cxmobile.databinding.MessageIconBinding
import com.ixtafen.cxmobile.databinding.RatingDialogBinding
import com.ixtafen.cxmobile.databinding.ViewBookingActivityBinding
import com.jallenex.mobile.utils.RegionResolver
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
}
